package unnamed;

import android.animation.ValueAnimator;

/**
 * Turns the refresh header's arrow to the animated angle.
 */
public final class RotationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PullToRefreshHeader header;

    public RotationAnimatorListener(PullToRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        header.arrowView.setRotation((Float) animation.getAnimatedValue());
    }
}
