/*
 * Clamping helpers for long values, plus a factory for half-open int spans. coerceInRange compares
 * a floating-point range through the range's own comparison and any other range by its first and
 * last bounds. Both paths reject an empty range.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public class RangeUtils extends RangesKtBase {

    public static long coerceInSafeRange(long value) {
        // Values beyond the constant bounds are pinned to them, and anything in between passes
        // unchanged.
        return value < -4611686018427387903L ? -4611686018427387903L : (value > 4611686018427387903L ? 4611686018427387903L : value);
    }

    public static long coerceInRange(long receiver, Range2 range) {
        Comparable valueCoerced;

        if ((Object) range instanceof ClosedFloatingPointRange) {
            if (((ClosedFloatingPointRange) (Object) range).isEmpty()) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
            } else if (((ClosedFloatingPointRange) (Object) range).lessThanOrEquals(receiver, ((ClosedFloatingPointRange) (Object) range).getStart()) && !((ClosedFloatingPointRange) (Object) range).lessThanOrEquals(((ClosedFloatingPointRange) (Object) range).getStart(), receiver)) {
                valueCoerced = ((ClosedFloatingPointRange) (Object) range).getStart();
            } else if (((ClosedFloatingPointRange) (Object) range).lessThanOrEquals(((ClosedFloatingPointRange) (Object) range).getEndInclusive(), receiver) && !((ClosedFloatingPointRange) (Object) range).lessThanOrEquals(receiver, ((ClosedFloatingPointRange) (Object) range).getEndInclusive())) {
                valueCoerced = ((ClosedFloatingPointRange) (Object) range).getEndInclusive();
            } else {
                valueCoerced = receiver;
            }

            return ((Number) valueCoerced).longValue();
        } else if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + '.');
        } else {
            long valueCoerced1 = receiver;
            // Example with first 10 and last 20: 25 gives 20, 5 gives 10, and 15 stays 15.
            if (receiver < range.first) {
                valueCoerced1 = range.first;
            } else if (receiver > range.last) {
                valueCoerced1 = range.last;
            }

            return valueCoerced1;
        }
    }

    public static IntSpan rangeUntil(int receiver, int other) {
        // Subtracting one from Integer.MIN_VALUE would wrap, so that bound yields EMPTY. Otherwise
        // rangeUntil(0, 5) builds IntSpan(0, 4).
        return other <= Integer.MIN_VALUE ? IntSpan.EMPTY : new IntSpan(receiver, other - 1);
    }
}
