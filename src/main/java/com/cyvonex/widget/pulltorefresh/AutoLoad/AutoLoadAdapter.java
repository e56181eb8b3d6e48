/*
 * Wraps an adapter through HeaderAndFooterAdapter and, while a footer view is set, adds one extra
 * slot after every position the parent reports. That slot gets the shared loadMoreViewType, so
 * onCreateViewHolder wraps the current footerView in an AutoLoadViewHolder and onBindViewHolder
 * leaves it alone. Every other position goes to the parent, and setFooterView keeps the count, the
 * type and the change notices in step.
 */
package com.cyvonex.widget.pulltorefresh.AutoLoad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

import unnamed.AutoLoadViewHolder;

/**
 * 自动加载更多，在列表末尾追加一个底部视图
 */

public class AutoLoadAdapter<T extends RecyclerView.Adapter> extends HeaderAndFooterAdapter {

    public final RecyclerView.Adapter innerAdapter;

    public AutoLoadAdapter(Context context, RecyclerView.Adapter innerAdapter) {
        super(context, innerAdapter);
        this.innerAdapter = innerAdapter;
    }

    /**
     * 底部视图的 ViewType，每次设置底部视图时递增
     */
    public static int loadMoreViewType = 30000000;

    public View footerView;

    public final void setFooterView(View footerView) {
        // A fresh type keeps RecyclerView, which pools holders by view type, from reusing a holder
        // built around an earlier footer view; the counter is static, so every instance draws from
        // it.
        loadMoreViewType++;
        boolean hadFooter = this.footerView != null;
        this.footerView = footerView;
        // This runs after the field is set, so getItemCount already counts a new footer and the
        // index points at its slot. A footer that comes or goes changes the count, so it is an
        // insert or a removal.
        if (hadFooter == (footerView != null)) {
            notifyItemChanged(getItemCount() - 1);
        } else if (footerView != null) {
            notifyItemInserted(getItemCount() - 1);
        } else {
            // The count has already dropped here, so getItemCount() is the old footer index: 5
            // rows plus a footer gave 6, now the count is 5, and slot 5 is removed.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public final int getItemCount() {
        if (footerView != null) {
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (footerView != null && position == getItemCount() - 1) {
            return loadMoreViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only non-footer positions are bound; the footer view arrives complete through
        // onCreateViewHolder.
        if (footerView == null || position != getItemCount() - 1) {
            super.onBindViewHolder(holder, position);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == loadMoreViewType) {
            return new AutoLoadViewHolder(this, footerView);
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
