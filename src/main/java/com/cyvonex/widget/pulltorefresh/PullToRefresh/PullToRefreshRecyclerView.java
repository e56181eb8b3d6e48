/*
 * Turns a RecyclerView into a pull-to-refresh list. setAdapter wraps the given adapter and
 * registers the header view, created at height 0, as a header type. While the first row sits at
 * the top, onTouchEvent grows that view to half the finger's travel and tells the header whether
 * the pull is past the threshold. On release, a header at least refreshHeight tall starts a
 * refresh through setRefreshing(true), which holds the header at that height and calls the
 * listener; a shorter one collapses. While refreshing, touches go straight to RecyclerView until
 * setRefreshing(false) collapses the header.
 */
package com.cyvonex.widget.pulltorefresh.PullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.widget.pulltorefresh.HeaderAndFooter.HeaderAndFooterAdapter;

import unnamed.ItemDelegate;
import unnamed.PullToRefreshHeader;

/**
 * A list whose adapter is wrapped in a HeaderAndFooterAdapter with the refresh header as its first
 * header. Pulled down at the top, the header opens; let go past its height it refreshes
 * (OnRefreshListener) until setRefreshing(false).
 */
public class PullToRefreshRecyclerView extends RecyclerView {

    public HeaderAndFooterAdapter mAdapter;
    public View mRefreshView;
    public ItemDelegate refreshHeader;
    public boolean refreshing;
    private OnRefreshListener onRefreshListener;
    /**
     * -1 means no gesture is being tracked; a MOVE that arrives without a DOWN takes its own Y as
     * the start.
     */
    private float downY = -1;
    private final int refreshHeight;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 60dp in pixels. At density 3.0 this is 180 px, and because the pull height is half the
        // travel, the finger must move 360 px.
        refreshHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The refresh header; null gives a list without one.
     */
    public ItemDelegate getRefreshHeaderCreator() {
        return new PullToRefreshHeader();
    }

    public int getRefreshViewCount() {
        return mRefreshView == null ? 0 : 1;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // An adapter that is already wrapped is used as it is, so a HeaderAndFooterAdapter can be
        // passed in directly.
        mAdapter = adapter instanceof HeaderAndFooterAdapter ? (HeaderAndFooterAdapter) adapter
                : new HeaderAndFooterAdapter(getContext(), adapter);
        refreshHeader = getRefreshHeaderCreator();
        if (refreshHeader != null) {
            mRefreshView = refreshHeader.createView(getContext(), this);
            // Height 0 hides the header until a pull grows it.
            mRefreshView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            // The static counter gives each added header a fresh view type. The header is
            // registered before super.setAdapter, so it is present from the first layout.
            mAdapter.headerViews.put(HeaderAndFooterAdapter.headerViewTypeStart++, mRefreshView);
        }
        super.setAdapter(mAdapter);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        // Without a header view the call does nothing, and the listener is not called either.
        if (mRefreshView == null) {
            return;
        }
        this.refreshing = refreshing;
        setRefreshViewHeight(refreshing ? refreshHeight : 0);
        if (refreshing) {
            refreshHeader.onRefreshing();
            if (onRefreshListener != null) {
                // A caller passing true also triggers onRefresh here, not only a release past the
                // threshold.
                onRefreshListener.onRefresh();
            }
        } else {
            refreshHeader.onStop();
        }
    }

    private void setRefreshViewHeight(int height) {
        ViewGroup.LayoutParams params = mRefreshView.getLayoutParams();
        // Negative heights are clamped to 0.
        params.height = Math.max(height, 0);
        mRefreshView.setLayoutParams(params);
    }

    /**
     * The refresh header, the first row, is laid out at the list's top.
     */
    private boolean atTop() {
        View first = getChildAt(0);
        // True when the list has no children, or when adapter position 0 is laid out with its top
        // not above the top padding.
        return first == null || (getChildAdapterPosition(first) == 0 && first.getTop() >= getPaddingTop());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mRefreshView == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) {
                    downY = e.getY();
                }
                // Halving the travel gives the pull its resistance: 100 px of finger movement
                // opens the header by 50 px.
                int pulled = (int) ((e.getY() - downY) / 2);
                if (pulled > 0 && atTop()) {
                    // This is read before resizing, so the header learns whether this move crossed
                    // the threshold. bind(1) is called on first reaching it and bind(0) while
                    // staying over. onPull(2) is called on dropping back below it and onPull(0)
                    // while staying below.
                    boolean wasOver = mRefreshView.getLayoutParams().height >= refreshHeight;
                    setRefreshViewHeight(pulled);
                    if (pulled >= refreshHeight) {
                        refreshHeader.bind(wasOver ? 0 : 1);
                    } else {
                        refreshHeader.onPull(wasOver ? 2 : 0);
                    }
                    // Consuming the move keeps the list from scrolling while the header is pulled.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // Only a pull that opened the header is handled here; a plain tap or scroll falls
                // through to RecyclerView.
                if (mRefreshView.getLayoutParams().height > 0) {
                    // With refreshHeight 180, a release at 150 px collapses the header, while a
                    // release at 200 px refreshes and sets the height back to 180.
                    setRefreshing(mRefreshView.getLayoutParams().height >= refreshHeight);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
