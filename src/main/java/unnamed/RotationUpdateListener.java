/*
 * Rotates the holder's arrow view to each animated value; the animator must produce Float values,
 * since other types fail the cast.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PullToRefreshHeader holder;

    public RotationUpdateListener(PullToRefreshHeader holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        holder.arrowView.setRotation((float) animation.getAnimatedValue());
    }
}
