/*
 * Spaces and draws dividers for a RecyclerView with a LinearLayoutManager, skipping the views that
 * the base class judges to be headers or footers. setItemOffsets reserves the gap after each item,
 * and drawDividers paints the divider into that same gap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's dividers: below each item of a vertical list (itemMargin high), right of each item of
 * a horizontal one (itemMargin2 wide).
 */
public final class LinearSpacingDecoration extends DividerDecoration {

    private static boolean vertical(RecyclerView parent) {
        // This cast needs the parent to use a LinearLayoutManager or a subclass of it.
        return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void setItemOffsets(Rect outRect, View view, RecyclerView parent, int itemMargin, int itemMargin2) {
        if (isHeader(parent, view) || isFooter(parent, view)) {
            // Headers and footers keep zero offsets, so no gap is added around them.
            return;
        }
        if (vertical(parent)) {
            outRect.set(0, 0, 0, itemMargin);
        } else {
            outRect.set(0, 0, itemMargin2, 0);
        }
    }

    @Override
    public void drawDividers(Canvas c, RecyclerView parent, Drawable divider, int itemMargin, int itemMargin2) {
        boolean vertical = vertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHeader(parent, child) || isFooter(parent, child)) {
                continue;
            }
            if (vertical) {
                // For example, an item ending at y=200 with itemMargin 16 gets its divider from
                // 200 to 216, the band its offset reserved.
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + itemMargin);
            } else {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + itemMargin2, child.getBottom());
            }
            divider.draw(c);
        }
    }
}
