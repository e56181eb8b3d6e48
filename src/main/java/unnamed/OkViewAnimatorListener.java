/*
 * Animates the reveal of a stroked path on an OkView: each frame rebuilds a dash effect from the
 * path length and the animated value, sets it on the paint and redraws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.DashPathEffect;
import android.graphics.PathMeasure;

import com.lihang.help.OkView;

public final class OkViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final OkView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.startDrawOk = true;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        OkView okView = this.view;
        PathMeasure pathMeasure = okView.pathMeasure;
        float[] dashIntervals = {pathMeasure.getLength(), this.view.pathMeasure.getLength()};
        // Dash and gap both span the whole path, so the phase sets how much of the path shows; a
        // length of 100 and a value of 0.25 give a phase of 25.
        okView.effect = new DashPathEffect(dashIntervals, okView.pathMeasure.getLength() * floatValue);
        this.view.okPaint.setPathEffect(this.view.effect);
        this.view.invalidate();
    }

    public OkViewAnimatorListener(OkView okView) {
        this.view = okView;
    }
}
