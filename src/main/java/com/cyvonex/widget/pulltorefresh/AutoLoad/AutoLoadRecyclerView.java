/*
 * Loads more rows as the list is scrolled. Each adapter given to setAdapter is wrapped with the
 * load view as its footer. A downward scroll that reaches the bottom calls onLoad once and sets
 * loading, which blocks further calls until setLoadComplete clears it.
 */
package com.cyvonex.widget.pulltorefresh.AutoLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose adapter is wrapped in an AutoLoadAdapter with the load view as its last row:
 * scrolled to its end, it loads more (OnLoadListener) until setLoadComplete().
 */
public class AutoLoadRecyclerView extends RecyclerView {

    public AutoLoadAdapter mAdapter;
    public View loadView;
    public boolean loading;
    private OnLoadListener onLoadListener;

    public interface OnLoadListener {
        void onLoad();
    }

    public AutoLoadRecyclerView(Context context) {
        super(context);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The load view may be set before or after the adapter; both this path and setLoadView
        // hand it to the current wrapper.
        mAdapter = new AutoLoadAdapter(getContext(), adapter);
        if (loadView != null) {
            mAdapter.setFooterView(loadView);
        }
        super.setAdapter(mAdapter);
    }

    public void setLoadView(View view) {
        loadView = view;
        if (mAdapter != null) {
            mAdapter.setFooterView(view);
        }
    }

    /**
     * Number of footer rows: 1 when a load view is set, else 0.
     */
    public int getLoadViewCount() {
        return loadView == null ? 0 : 1;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setLoadComplete() {
        loading = false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Requires dy > 0, so an upward scroll never loads. canScrollVertically(1) being false
        // means the bottom is reached. If setLoadComplete is never called, no further loads
        // happen.
        if (dy > 0 && !loading && onLoadListener != null && !canScrollVertically(1)) {
            loading = true;
            onLoadListener.onLoad();
        }
    }
}
