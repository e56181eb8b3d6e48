/*
 * When the animation it listens to ends, either marks the SuperSwipeRefreshLayout as loading and
 * calls its load-more listener, or resets the layout's target and clears the loading flag.
 */
package com.cyvonex.app.framework.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LoadMoreAnimatorListener extends AnimatorListenerAdapter {

    public final int offset;
    public final SuperSwipeRefreshLayout refreshLayout;

    public LoadMoreAnimatorListener(SuperSwipeRefreshLayout refreshLayout, int offset) {
        this.refreshLayout = refreshLayout;
        this.offset = offset;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Loading starts only with a positive offset and a listener set; an offset of zero or less
        // resets even when a listener exists.
        if (offset > 0 && refreshLayout.mOnPushLoadMoreListener != null) {
            refreshLayout.mLoadMore = true;
            refreshLayout.mOnPushLoadMoreListener.onLoadMore();
        } else {
            refreshLayout.resetTargetLayout();
            refreshLayout.mLoadMore = false;
        }
    }

}
