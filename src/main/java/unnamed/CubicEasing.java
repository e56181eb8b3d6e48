/*
 * Computes cubic easing curves, where the first argument divided by the fourth is the elapsed
 * fraction and the result is the second plus the third scaled by a cubic.
 */
package unnamed;

import it.sephiroth.android.library.easing.Easing;

public final class CubicEasing implements Easing {
    @Override
    public double easeIn(double d, double d2, double d3, double d4) {
        double d5 = d / d4;
        return ((d3 * d5) * d5 * d5) + d2;
    }

    @Override
    public double easeOut(double d, double d2, double d3, double d4) {
        double d5 = (d / d4) - 1.0d;
        return (d3 * ((d5 * d5 * d5) + 1.0d)) + d2;
    }

    @Override
    public double easeInOut(double d, double d2, double d3, double d4) {
        // Time is counted in half-durations: when d is d4/2, d5 is 1, and the second branch
        // returns d2 plus d3/2, the midpoint.
        double d5 = d / (d4 / 2.0d);
        if (d5 < 1.0d) {
            return ((d3 / 2.0d) * d5 * d5 * d5) + d2;
        }
        double d6 = d5 - 2.0d;
        return ((d6 * d6 * d6 + 2.0d) * (d3 / 2.0d)) + d2;
    }
}
