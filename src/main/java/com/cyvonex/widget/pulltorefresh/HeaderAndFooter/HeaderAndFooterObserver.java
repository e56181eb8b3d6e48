/*
 * Watches adapter changes and, on each one, shows an empty view in place of the RecyclerView when
 * no items are counted, or the list when some are. Each callback runs updateEmptyState, which may
 * also refresh adapter in full and can leave header and footer views out of the count.
 */
package com.cyvonex.widget.pulltorefresh.HeaderAndFooter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.PullToRefresh.PullToRefreshRecyclerView;

/**
 * RecyclerView 数据的观察者，数据变化时根据条目是否为空切换空视图和列表的显示
 */
public class HeaderAndFooterObserver<T extends HeaderAndFooterAdapter> extends RecyclerView.AdapterDataObserver {
    public RecyclerView.Adapter adapter;
    public HeaderAndFooterAdapter headerAndFooterAdapter;
    public View emptyView;
    public final RecyclerView recyclerView;
    public boolean ignoreHeaderFooter;

    public HeaderAndFooterObserver(RecyclerView recyclerView,
                                   View emptyView,
                                   RecyclerView.Adapter adapter,
                                   T headerAndFooterAdapter,
                                   boolean ignoreHeaderFooter) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.adapter = adapter;
        this.headerAndFooterAdapter = headerAndFooterAdapter;
        this.ignoreHeaderFooter = ignoreHeaderFooter;
    }

    public final void updateEmptyState() {
        if (headerAndFooterAdapter == null) return;
        // When adapter and the wrapper are different objects, each change also triggers a full
        // refresh of adapter; this happens even without an empty view.
        if (adapter != headerAndFooterAdapter)
            adapter.notifyDataSetChanged();
        if (emptyView == null) return;
        int headerFooterCount = 0;
        // Unless told to ignore them, header and footer views count toward the total, less any
        // refresh views the pull-to-refresh list reports: with adapter reporting 0, 1 header, 0
        // footers and 1 refresh view, 0 + (1 + 0 - 1) = 0 and the empty view shows.
        if (!this.ignoreHeaderFooter) {
            if (headerAndFooterAdapter instanceof HeaderAndFooterAdapter) {
                headerFooterCount = ((HeaderAndFooterAdapter) headerAndFooterAdapter).headerViews.size() + ((HeaderAndFooterAdapter) headerAndFooterAdapter).footerViews.size();
            }
            if (recyclerView instanceof PullToRefreshRecyclerView) {
                headerFooterCount -= ((PullToRefreshRecyclerView) recyclerView).getRefreshViewCount();
            }
        }
        if (adapter.getItemCount() + headerFooterCount == 0) {
            emptyView.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the list's place in the layout; the checks skip the
            // call when the list is already in that state.
            if (recyclerView.getVisibility() != View.INVISIBLE)
                recyclerView.setVisibility(View.INVISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            if (recyclerView.getVisibility() != View.VISIBLE)
                recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every kind of change, ranged ones included, leads to the same full recheck; the positions
     * given are not used.
     */
    @Override
    public final void onChanged() {
        updateEmptyState();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        updateEmptyState();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        updateEmptyState();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        updateEmptyState();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        updateEmptyState();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        updateEmptyState();
    }
}
