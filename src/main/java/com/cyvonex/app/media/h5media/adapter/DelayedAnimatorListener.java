package com.cyvonex.app.media.h5media.adapter;

import android.animation.Animator;

import android.view.View;

import unnamed.ViewAnimations;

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
        // (DispatchRunnable's last case, which cannot compile:) the score overlay fades out and the
        // score shows, if the holder still shows this page.
        this.adapter.handler.postDelayed(() -> {
            if (holder.getBindingAdapterPosition() == position && holder.recordingAnimParent.getVisibility() == View.VISIBLE) {
                ViewAnimations.animateAlphaWithListener(holder.recordingAnimParent, 1.0f, 0.0f);
                VlogReviewPagerAdapter.setViewsVisibility(View.VISIBLE, holder.recordScoreText, holder.recordScoreNameText);
                ViewAnimations.animateAlpha(holder.recordScoreNameText, 200, 0.0f, 1.0f);
                ViewAnimations.animateAlpha(holder.recordScoreText, 200, 0.0f, 1.0f);
            }
        }, 2000L);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
