package unnamed;

import android.animation.ValueAnimator;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewHolder2 holder;

    public RotationUpdateListener(ViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Assumes a float animator; the animated value is unboxed as a Float.
        holder.rotatingView.setRotation((float) animation.getAnimatedValue());
    }
}
