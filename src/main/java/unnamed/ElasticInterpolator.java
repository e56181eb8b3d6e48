package unnamed;

import android.view.animation.Interpolator;

/** An elastic ease-out: it overshoots and settles at 1; a smaller factor gives more swings. */
public final class ElasticInterpolator implements Interpolator {
    public final float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
    }
}
