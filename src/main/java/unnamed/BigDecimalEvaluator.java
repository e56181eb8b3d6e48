package unnamed;

import android.animation.TypeEvaluator;

import java.math.BigDecimal;

/**
 * Animates a number exactly: start + (end - start) * fraction.
 */
public final class BigDecimalEvaluator implements TypeEvaluator<BigDecimal> {
    @Override
    public BigDecimal evaluate(float fraction, BigDecimal start, BigDecimal end) {
        return start.add(end.subtract(start).multiply(new BigDecimal(String.valueOf(fraction))));
    }
}
