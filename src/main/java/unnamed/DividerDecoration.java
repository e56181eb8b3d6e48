/*
 * Bridges DividerStrategy to subclasses. The final getItemOffsets and drawDivider forward their
 * arguments unchanged to the abstract setItemOffsets and drawDividers, so subclasses implement
 * only those two. The static helpers let a subclass check whether a child view is a header or
 * footer row of a HeaderAndFooterAdapter, and how many headers there are. With any other adapter,
 * the helpers report no headers and no footers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

/**
 * A divider strategy that leaves the header and footer views of a HeaderAndFooterAdapter
 * undecorated.
 */
public abstract class DividerDecoration implements DividerStrategy {

    public static int getHeaderCount(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Gives 0 for a null adapter or any adapter that is not a HeaderAndFooterAdapter, since
        // instanceof is false for both.
        return adapter instanceof HeaderAndFooterAdapter ? ((HeaderAndFooterAdapter) adapter).headerViews.size() : 0;
    }

    public static boolean isHeader(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Passes the view's adapter position on to the adapter's own header check; false for any
        // other adapter.
        return adapter instanceof HeaderAndFooterAdapter
                && ((HeaderAndFooterAdapter) adapter).isHeaderPosition(parent.getChildAdapterPosition(view));
    }

    public static boolean isFooter(RecyclerView parent, View view) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Same as isHeader, but using the adapter's footer check.
        return adapter instanceof HeaderAndFooterAdapter
                && ((HeaderAndFooterAdapter) adapter).isFooterPosition(parent.getChildAdapterPosition(view));
    }

    /**
     * Receives dividerHeight as itemMargin and dividerWidth as itemMargin2, in that order.
     */
    public abstract void setItemOffsets(Rect outRect, View view, RecyclerView parent, int itemMargin, int itemMargin2);

    public abstract void drawDividers(Canvas c, RecyclerView parent, Drawable divider, int itemMargin, int itemMargin2);

    /**
     * Declared final so that subclasses cannot change the forwarding and must override
     * setItemOffsets instead.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, int dividerHeight, int dividerWidth) {
        setItemOffsets(outRect, view, parent, dividerHeight, dividerWidth);
    }

    @Override
    public final void drawDivider(Canvas c, RecyclerView parent, Drawable divider, int dividerHeight, int dividerWidth) {
        drawDividers(c, parent, divider, dividerHeight, dividerWidth);
    }
}
