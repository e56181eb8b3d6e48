/*
 * Places a wrapped adapter's rows between header and footer views, so outer positions run headers
 * first, then wrapped rows, then footers. Header and footer views are stored by view type in two
 * sparse arrays: getItemViewType maps a position to one of those keys, onCreateViewHolder maps the
 * key back to its view, and anything else goes to the wrapped adapter with the position shifted by
 * the header count. Binding also records each row's height, and the attach, detach and recycle
 * callbacks are forwarded only for wrapped rows.
 */
package com.cyvonex.widget.pulltorefresh.HeaderAndFooter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.HeaderFooterClickListener;
import unnamed.HeaderFooterLongClickListener;
import unnamed.HeaderFooterSpanSizeLookup;
import unnamed.HeaderFooterViewHolder;

/**
 * 在 RecyclerView.Adapter 的基础之上，对外提供了 header 和 footer 功能，
 * 其余的 Item 交给内部被代理的 Adapter 处理
 */
public class HeaderAndFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter {

    public static int headerViewTypeStart = 10000000;
    public static int footerViewTypeStart = 20000000;

    /**
     * Keyed by view type with the View as value; SparseArrayCompat keeps keys sorted, so headers
     * appear in ascending key order.
     */
    public final SparseArrayCompat headerViews = new SparseArrayCompat<>();
    public final SparseArrayCompat footerViews = new SparseArrayCompat<>();

    /**
     * Pixel height of each bound row, keyed by outer position and covering headers and footers
     * too; each bind overwrites its entry.
     */
    public final SparseIntArray cachedItemHeights = new SparseIntArray();

    public final RecyclerView.Adapter wrappedAdapter;

    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public HeaderAndFooterAdapter(Context context, T wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    /**
     * 通过位置判断是否是Header
     *
     * @param position item的位置
     * @return 是否是Header
     */
    public final boolean isHeaderPosition(int position) {
        return position < headerViews.size();
    }

    /**
     * 通过位置判断是否是Footer
     *
     * @param position item的位置
     * @return 是否是footer
     */
    public final boolean isFooterPosition(int position) {
        // Anything past the headers and wrapped rows counts, with no upper bound; with 2 headers
        // and 5 rows, position 7 is the first footer.
        return position >= headerViews.size() +
                wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return this.wrappedAdapter.getItemCount() + headerViews.size() + footerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.isHeaderPosition(position)) {
            return this.headerViews.keyAt(position);
        }
        if (this.isFooterPosition(position)) {
            // Same example: position 7 minus 2 headers minus 5 rows gives footer index 0.
            final int footerPosition = position - this.headerViews.size() - this.wrappedAdapter.getItemCount();
            return this.footerViews.keyAt(footerPosition);
        }
        // Wrapped rows see their own positions: outer position 3 with 2 headers is wrapped
        // position 1.
        return this.wrappedAdapter.getItemViewType(position - headerViews.size());
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Only a GridLayoutManager already set when the adapter attaches gets the lookup; one
            // set later is not seen here.
            gridLayoutManager.setSpanSizeLookup(new HeaderFooterSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!this.isHeaderPosition(position) && !this.isFooterPosition(position)) {

            final int adapterPosition = position - this.headerViews.size();
            // The click listeners get the wrapped position and are set anew on each bind, so a
            // reused holder carries its new row's position; a listener added later reaches only
            // rows bound after that.
            this.wrappedAdapter.onBindViewHolder(holder, adapterPosition);
            if (itemClickListener != null)
                holder.itemView.setOnClickListener(new HeaderFooterClickListener(this, adapterPosition));
            if (itemLongClickListener != null)
                holder.itemView.setOnLongClickListener(new HeaderFooterLongClickListener(this, adapterPosition));
        }
        int height = holder.itemView.getHeight();
        // A view not yet laid out reads 0, so it is measured with no size limit to get its natural
        // height; a view with no layout params is recorded as 0.
        if (height == 0 && holder.itemView.getLayoutParams() != null) {
            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            holder.itemView.measure(makeMeasureSpec, makeMeasureSpec2);
            height = holder.itemView.getMeasuredHeight();
        }
        this.cachedItemHeights.put(position, height);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header keys are checked before footer keys and both before the wrapped adapter, so each
        // key must differ from the others and from every type the wrapped adapter returns, or
        // those rows get the wrong view.
        if (this.headerViews.indexOfKey(viewType) >= 0) {
            final View headerView = (View) this.headerViews.valueAt(this.headerViews.indexOfKey(viewType));
            return new HeaderFooterViewHolder(this, headerView);
        }
        if (this.footerViews.indexOfKey(viewType) >= 0) {
            final View footerView = (View) this.footerViews.valueAt(this.footerViews.indexOfKey(viewType));
            return new HeaderFooterViewHolder(this, footerView);
        }
        return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        final int position = holder.getLayoutPosition();
        if (this.isHeaderPosition(position) || this.isFooterPosition(position)) {
            final ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        } else {
            // This runs after the wrapped adapter's own callback, so any full span set there is
            // replaced with false.
            this.wrappedAdapter.onViewAttachedToWindow(holder);
            final ViewGroup.LayoutParams layoutParams2 = (ViewGroup.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams2 != null && layoutParams2 instanceof StaggeredGridLayoutManager.LayoutParams)
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams2).setFullSpan(false);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        final int position = holder.getLayoutPosition();
        // Header and footer holders were not created by the wrapped adapter, so their detach and
        // recycle callbacks are not forwarded.
        if (this.isHeaderPosition(position) || this.isFooterPosition(position))
            return;
        else
            this.wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        final int position = holder.getLayoutPosition();
        if (this.isHeaderPosition(position) || this.isFooterPosition(position))
            return;
        else
            this.wrappedAdapter.onViewRecycled(holder);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }
}
