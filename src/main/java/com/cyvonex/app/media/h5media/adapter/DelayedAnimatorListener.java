package com.cyvonex.app.media.h5media.adapter;

import android.animation.Animator;

import unnamed.DispatchRunnable;

/**
 * Only the end of the animation matters; start, cancel and repeat do nothing.
 */
public final class DelayedAnimatorListener implements Animator.AnimatorListener {
    public final VlogReviewPagerAdapter adapter;
    public final VlogReviewPagerAdapter.MyHolder holder;
    public final int position;

    public DelayedAnimatorListener(VlogReviewPagerAdapter adapter, VlogReviewPagerAdapter.MyHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Posts to the adapter's handler 2000 ms after the end. A cancelled Animator also reaches
        // onAnimationEnd, so cancelling still leads to this post.
        this.adapter.handler.postDelayed(new DispatchRunnable(this, this.holder, this.position, 5), 2000L);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
