/*
 * Spaces out the items of a grid RecyclerView and draws dividers between them, leaving out
 * headers, footers and load views. isRowEnd and isInLastRow place each item in the grid after
 * subtracting the leading headers. setItemOffsets uses them to reserve right and bottom gaps, and
 * drawDividers paints the divider drawable into those same gaps. Each method casts the layout
 * manager to GridLayoutManager, so the grid must use one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.AutoLoad.AutoLoadRecyclerView;
import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;
import com.cyvonex.widget.pulltorefresh.PullToLoad.PullToLoadRecyclerView;

public final class GridSpacingDecoration extends DividerDecoration {
    /**
     * Counts positions after the headers from 1. With spanCount 3 and one header, adapter position
     * 3 (the third item) gives 3 % 3 == 0, so it ends its row.
     */
    public static boolean isRowEnd(RecyclerView parent, View view, int spanCount) {
        return (parent.getChildAdapterPosition(view) - DividerDecoration.getHeaderCount(parent) + 1) % spanCount == 0;
    }

    public static boolean isInLastRow(RecyclerView parent, View view, int spanCount, int itemCount) {
        // Cuts the adapter count down to grid items only by removing headers, footer views and the
        // load view of either pull-to-refresh list type.
        itemCount -= DividerDecoration.getHeaderCount(parent);
        if (parent.getAdapter() instanceof HeaderAndFooterAdapter) {
            itemCount -= ((HeaderAndFooterAdapter) parent.getAdapter()).footerViews.size();
        }
        if (parent instanceof PullToLoadRecyclerView) {
            itemCount -= ((PullToLoadRecyclerView) parent).getLoadViewCount();
        } else if (parent instanceof AutoLoadRecyclerView) {
            itemCount -= ((AutoLoadRecyclerView) parent).getLoadViewCount();
        }
        // extra is the size of a partial last row. With 9 items and spanCount 3, extra is 0:
        // position 6 gives 6 + 3 >= 9, true, while position 5 gives 8 >= 9, false. With 8 items,
        // extra is 2 and only positions 6 and 7 reach 8 - 2 = 6.
        int extra = itemCount % spanCount;
        int position = parent.getChildAdapterPosition(view) - DividerDecoration.getHeaderCount(parent);
        int pos = 0;
        if (extra == 0) {
            pos = position + spanCount;
        } else {
            pos = position + 0;
        }
        return pos >= itemCount - extra;
    }

    @Override
    public final void setItemOffsets(Rect outRect, View view, RecyclerView parent, int itemMargin, int itemMargin2) {
        // Row-end items in the last row get no offset. Other row ends get only the bottom gap
        // itemMargin, other last-row items only the right gap itemMargin2, and all remaining items
        // get both.
        if (!DividerDecoration.isHeader(parent, view) && !DividerDecoration.isFooter(parent, view)) {
            if (!isRowEnd(parent, view, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) || !isInLastRow(parent, view, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount(), parent.getAdapter().getItemCount())) {
                if (isRowEnd(parent, view, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount())) {
                    outRect.set(0, 0, 0, itemMargin);
                } else if (isInLastRow(parent, view, ((GridLayoutManager) parent.getLayoutManager()).getSpanCount(), parent.getAdapter().getItemCount())) {
                    outRect.set(0, 0, itemMargin2, 0);
                } else {
                    outRect.set(0, 0, itemMargin2, itemMargin);
                }
            }
        }
    }

    @Override
    public final void drawDividers(Canvas c, RecyclerView parent, Drawable divider, int itemMargin, int itemMargin2) {
        int i = 0;
        int childCount = parent.getChildCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int index = 0;
        while (true) {
            int i2 = index;
            if (i2 >= childCount) {
                break;
            }
            int top;
            int bottom;
            int right;
            // First pass: draws a vertical strip itemMargin2 wide to the right of each child not
            // at its row end, spanning the child's height including its margins.
            View child = parent.getChildAt(i2);
            if (!DividerDecoration.isHeader(parent, child) && !DividerDecoration.isFooter(parent, child) && !isRowEnd(parent, child, spanCount)) {
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                top = child.getTop() - params.topMargin;
                bottom = child.getBottom() + params.bottomMargin;
                right = child.getRight() + params.rightMargin;
                divider.setBounds(right, top, right + itemMargin2, bottom);
                divider.draw(c);
            }
            index = i2 + 1;
        }
        childCount = parent.getChildCount();
        spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int itemCount = parent.getAdapter().getItemCount();
        while (true) {
            int index2 = i;
            if (index2 < childCount) {
                int right;
                View child = parent.getChildAt(index2);
                // Second pass: draws a horizontal strip itemMargin tall below each child outside
                // the last row, widened by itemMargin2 so it also covers the crossing with the
                // vertical strip.
                if (!DividerDecoration.isHeader(parent, child) && !DividerDecoration.isFooter(parent, child) && !isInLastRow(parent, child, spanCount, itemCount)) {
                    ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int left = child.getLeft() - params.leftMargin;
                    right = (child.getRight() + params.rightMargin) + itemMargin2;
                    int bottom2 = child.getBottom() + params.bottomMargin;
                    divider.setBounds(left, bottom2, right, bottom2 + itemMargin);
                    divider.draw(c);
                }
                i = index2 + 1;
            } else {
                return;
            }
        }
    }
}
