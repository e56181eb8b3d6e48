/*
 * Moves the refresh layout's spinner header toward its resting top: each frame interpolates from
 * the layout's start value to a target top and shifts the header container by the gap from its
 * current top. It reads the layout's fields directly, so they must be set before the animation
 * starts.
 */
package com.cyvonex.app.framework.view;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * This Animation takes care to move the correct animation for the SpinnerView.
 */
public final class SpinnerOffsetAnimation extends Animation {
    public final SuperSwipeRefreshLayout refreshLayout;

    /**
     * Default constructor.
     *
     * @param refreshLayout The surrounding SwipeRefreshLayout.
     */
    public SpinnerOffsetAnimation(SuperSwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // With a custom start the final offset is used as is; otherwise the absolute original top
        // offset is subtracted, e.g. final 64 and original -40 give 24.
        int endTarget = (int) (refreshLayout.mUsingCustomStart ? refreshLayout.mSpinnerFinalOffset :
                (refreshLayout.mSpinnerFinalOffset - Math.abs(refreshLayout.mOriginalOffsetTop)));
        int targetTop = (refreshLayout.mFrom + (int) ((endTarget - refreshLayout.mFrom) * interpolatedTime));
        int offset = targetTop - refreshLayout.mHeadViewContainer.getTop();
        refreshLayout.setTargetOffsetTopAndBottom(offset, false);
    }
}
