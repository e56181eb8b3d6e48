package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * How BaseItemDecoration spaces and draws dividers for one kind of layout manager.
 */
public interface DividerStrategy {
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, int dividerHeight, int dividerWidth);

    void drawDivider(Canvas c, RecyclerView parent, Drawable divider, int dividerHeight, int dividerWidth);
}
