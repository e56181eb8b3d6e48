/*
 * Keeps a SuperSwipeRefreshLayout's progress updates switched off while the animation runs. When
 * it ends, the listener either starts the refresh or puts the hidden header back, then re-reads
 * the header's top and updates the layout's listeners.
 */
package com.cyvonex.app.framework.view;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.view.ViewCompat;

/**
 * Header animation listener of {@link SuperSwipeRefreshLayout}, updates the refresh state when
 * the animation starts and ends.
 */
public final class RefreshAnimationListener implements Animation.AnimationListener {

    public final SuperSwipeRefreshLayout refreshLayout;

    public RefreshAnimationListener(SuperSwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        refreshLayout.isProgressEnable = true;
        if (refreshLayout.mRefreshing) {
            // Both the spinner and onRefresh wait for mNotify, so a refresh started without notify
            // starts neither.
            if (refreshLayout.mNotify) {
                if (refreshLayout.usingDefaultHeader) {
                    ViewCompat.setAlpha(refreshLayout.defaultProgressView, 1);
                    refreshLayout.defaultProgressView.setOnDraw(true);
                    (new Thread(refreshLayout.defaultProgressView)).start();
                }
                if (refreshLayout.mListener != null) {
                    refreshLayout.mListener.onRefresh();
                }
            }
        } else {
            refreshLayout.mHeadViewContainer.setVisibility(View.GONE);
            if (refreshLayout.mScale) {
                refreshLayout.setAnimationProgress(0);
            } else {
                // Moves the header by the gap back to its original top, e.g. from 60 with an
                // original of -40 by -100.
                refreshLayout.setTargetOffsetTopAndBottom(refreshLayout.mOriginalOffsetTop - refreshLayout.mCurrentTargetOffsetTop, true);
            }
        }
        refreshLayout.mCurrentTargetOffsetTop = refreshLayout.mHeadViewContainer.getTop();
        refreshLayout.updateListenerCallBack();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        refreshLayout.isProgressEnable = false;
    }

}
