/*
 * Gives each grid item other than headers and footers space to its right and below, and paints the
 * divider drawable into that space.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A staggered grid's dividers: below (itemMargin) and right of (itemMargin2) each item.
 */
public final class StaggeredGridSpacingDecoration extends DividerDecoration {

    @Override
    public void setItemOffsets(Rect outRect, View view, RecyclerView parent, int itemMargin, int itemMargin2) {
        // Headers and footers get no offsets set here.
        if (!isHeader(parent, view) && !isFooter(parent, view)) {
            outRect.set(0, 0, itemMargin2, itemMargin);
        }
    }

    @Override
    public void drawDividers(Canvas c, RecyclerView parent, Drawable divider, int itemMargin, int itemMargin2) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeader(parent, child) || isFooter(parent, child)) {
                continue;
            }
            // The bottom strip runs past the right edge by itemMargin2 to fill the corner; with
            // margins 8 and 4 on an item spanning x 0..100, it covers x 0..104, y
            // bottom..bottom+8.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + itemMargin2, child.getBottom() + itemMargin);
            divider.draw(c);
            // The right strip spans only the item's own height, leaving the corner to the bottom
            // strip.
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + itemMargin2, child.getBottom());
            divider.draw(c);
        }
    }
}
