/*
 * Binds one ring view to an animator that must produce Float values, since any other type fails
 * the cast on each frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.cyvonex.app.uicomponents.view.RingProgressBarView;

/**
 * Writes each animated value into the ring's progress and redraws it.
 */
public final class RingProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final RingProgressBarView view;

    public RingProgressUpdateListener(final RingProgressBarView view2) {
        this.view = view2;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final Object animatedValue = valueAnimator.getAnimatedValue();
        float value;
        value = ((Float) animatedValue).floatValue();
        view.mProgress = value;
        // The progress field is written directly, so the view only redraws with the new value
        // because of this invalidate.
        view.invalidate();
    }
}
