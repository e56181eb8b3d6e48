/*
 * Adds load-more on top of the pull-to-refresh list. setAdapter lets the parent wrap the adapter,
 * then appends the view from getLoadingFooterCreator as a new footer type. A downward scroll that
 * leaves the list unable to scroll further sets loading, puts the footer into its refreshing state
 * and calls the listener. setLoadComplete clears the flag and resets the footer, and it must be
 * called before another load can start. No load starts while a refresh is running.
 */
package com.cyvonex.widget.pulltorefresh.PullToLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;
import com.cyvonex.widget.pulltorefresh.PullToRefresh.PullToRefreshRecyclerView;

import unnamed.PullRefreshHeader;

/**
 * A pull-to-refresh list with a loading footer: scrolled to its end, it loads more
 * (OnLoadListener) with the footer loading, until setLoadComplete().
 */
public class PullToLoadRecyclerView extends PullToRefreshRecyclerView {

    public View mLoadView;
    public PullRefreshHeader loadingFooter;
    /**
     * Keeps repeated scroll events at the end from calling onLoad again; only setLoadComplete
     * clears it.
     */
    public boolean loading;
    private OnLoadListener onLoadListener;

    public interface OnLoadListener {
        void onLoad();
    }

    public PullToLoadRecyclerView(Context context) {
        this(context, null);
    }

    public PullToLoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The loading footer; null gives a list without one.
     */
    public PullRefreshHeader getLoadingFooterCreator() {
        // Returning null makes setAdapter skip the footer, so a subclass overrides this to add
        // one.
        return null;
    }

    public int getLoadViewCount() {
        return mLoadView == null ? 0 : 1;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The parent runs first because it builds mAdapter, which the footer is then added to.
        super.setAdapter(adapter);
        loadingFooter = getLoadingFooterCreator();
        if (loadingFooter != null) {
            mLoadView = loadingFooter.createView(getContext(), this);
            // The static counter is bumped so each footer added gets a view type not used by
            // another footer.
            mAdapter.footerViews.put(HeaderAndFooterAdapter.footerViewTypeStart++, mLoadView);
            loadingFooter.onReset();
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setLoadComplete() {
        loading = false;
        if (loadingFooter != null) {
            loadingFooter.onReset();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy > 0 is a scroll toward the end, and canScrollVertically(1) being false means the last
        // row already sits at the bottom edge.
        if (dy > 0 && !loading && !refreshing && onLoadListener != null && !canScrollVertically(1)) {
            loading = true;
            if (loadingFooter != null) {
                loadingFooter.onRefreshing();
            }
            onLoadListener.onLoad();
        }
    }
}
