/*
 * Animated drawable that draws twelve spokes around the center of its bounds, each with a higher
 * alpha, and turns them in 30-degree steps. A ValueAnimator runs from 30 to 3600 over 10 seconds
 * with no interpolator and repeats. Each update sets rotationAngle and invalidates the drawable.
 * draw rebuilds the spoke path only when the bounds size changes. start and stop attach and detach
 * this drawable as the update listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class LoadingSpinnerDrawable extends PaintedDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedHeight = 0;
    public int cachedWidth = 0;
    public final ValueAnimator animator = ValueAnimator.ofInt(new int[]{30, 3600});
    public int rotationAngle = 0;
    public final Path spokePath = new Path();

    @Override
    public final boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Snap the rotation to whole 30-degree steps so the spokes jump rather than spin smoothly
        this.rotationAngle = (((Integer) valueAnimator.getAnimatedValue()).intValue() / 30) * 30;
        // Example: an animated value of 95 gives 90 and 359 gives 330. Over 30..3600, the spokes
        // turn ten full times per cycle.
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The spoke radius is 1/22 of the width, with a minimum of 1. Example: width 44 gives 2.
        float max = Math.max(1.0f, ((float) width) / 22.0f);
        if (this.cachedWidth != width || this.cachedHeight != height) {
            this.spokePath.reset();
            // Each spoke is a capsule on the horizontal center line near the right edge: a circle
            // at width-r, a rect back to width-5r, and a circle there. Example: width 44 puts the
            // circles at x=42 and x=34.
            float f = ((float) width) - max;
            float f2 = ((float) height) / 2.0f;
            this.spokePath.addCircle(f, f2, max, Path.Direction.CW);
            float f3 = ((float) width) - (5.0f * max);
            this.spokePath.addRect(f3, f2 - max, f, f2 + max, Path.Direction.CW);
            this.spokePath.addCircle(f3, f2, max, Path.Direction.CW);
            this.cachedWidth = width;
            this.cachedHeight = height;
        }
        // save and restore keep these rotations from affecting other drawing on the canvas.
        canvas.save();
        canvas.rotate((float) this.rotationAngle, ((float) width) / 2.0f, ((float) height) / 2.0f);
        // Each pass rotates 30 degrees before drawing, so twelve spokes cover the full circle. The
        // alpha starts at 85 and rises by 17 per spoke.
        for (int i = 0; i < 12; i++) {
            this.paint.setAlpha((i + 5) * 17);
            canvas.rotate(30.0f, ((float) width) / 2.0f, ((float) height) / 2.0f);
            canvas.drawPath(this.spokePath, this.paint);
        }
        canvas.restore();
    }

    @Override
    public final void start() {
        // This guard keeps the update listener from being added twice.
        if (!this.animator.isRunning()) {
            this.animator.addUpdateListener(this);
            this.animator.start();
        }
    }

    @Override
    public final void stop() {
        if (this.animator.isRunning()) {
            // The listeners are removed before cancel, so this drawable gets no further updates.
            this.animator.removeAllListeners();
            this.animator.removeAllUpdateListeners();
            this.animator.cancel();
        }
    }

    public LoadingSpinnerDrawable() {
        this.animator.setDuration(10000);
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
    }
}
