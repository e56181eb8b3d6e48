/*
 * Animator listener that copies each animated integer into the loading view's circleAngle and asks
 * the view to redraw, so the drawn angle follows the animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lihang.SmartLoadingView;

public final class LoadingAngleUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SmartLoadingView loadingView;

    public LoadingAngleUpdater(SmartLoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes the animator produces Integer values, for example one made with ofInt;
        // a Float value would throw ClassCastException here.
        int value = (int) animator.getAnimatedValue();
        loadingView.circleAngle = value;
        loadingView.invalidate();
    }
}
