package com.cyvonex.app.media.h5media.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces a grid's items: the free width (horizontal space left by the items) is shared out evenly
 * between and around the columns, with the given extra space at the row's two ends; rows are
 * rowSpacing apart.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int freeWidth;
    private final int edgeSpace;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int freeWidth, int edgeSpace) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.freeWidth = freeWidth;
        this.edgeSpace = edgeSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || spanCount <= 0) return;
        int column = position % spanCount;
        int gap = spanCount > 1 ? Math.max(0, freeWidth - 2 * edgeSpace) / (spanCount - 1) : 0;
        int each = (2 * edgeSpace + gap * (spanCount - 1)) / spanCount;
        outRect.left = edgeSpace + column * gap - column * each;
        outRect.right = each - outRect.left;
        if (position >= spanCount) outRect.top = rowSpacing;
    }
}
