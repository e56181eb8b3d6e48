/*
 * Runs the adapter's score animation once the score panel has been laid out. It then unregisters
 * itself, so later layout passes of the same view tree do not replay the animation.
 */
package com.cyvonex.app.media.h5media.adapter;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VlogReviewPagerAdapter adapter;
    public final VlogReviewPagerAdapter.MyHolder holder;

    public GlobalLayoutListener(VlogReviewPagerAdapter adapter, VlogReviewPagerAdapter.MyHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        this.adapter.playScoreAnimation(this.holder);
        this.holder.recordingAnimTextParent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
