/*
 * Closed range of doubles for Kotlin's ClosedFloatingPointRange. contains and lessThanOrEquals
 * convert any Number through doubleValue. A range is empty when start is not <= end, and a NaN
 * bound also makes it empty. Every empty range equals every other empty range and hashes to -1, so
 * equals and hashCode agree on them.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

public final class DoubleRange implements ClosedFloatingPointRange {
    public final double endInclusive;
    public final double start;

    @Override
    public final boolean contains(Comparable comparable) {
        double doubleValue = ((Number) comparable).doubleValue();
        // Both bounds are inclusive: for 1.0..2.0, the values 1.0 and 2.0 are contained but 2.0001
        // is not. A NaN value fails both comparisons.
        return this.start <= doubleValue && doubleValue <= this.endInclusive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DoubleRange) {
            // Empty ranges such as 5.0..1.0 and 3.0..2.0 count as equal whatever their bounds are.
            if (isEmpty() && ((DoubleRange) obj).isEmpty()) {
                return true;
            }
            DoubleRange doubleRange = (DoubleRange) obj;
            if (this.start == doubleRange.start && this.endInclusive == doubleRange.endInclusive) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (Double.hashCode(this.start) * 31) + Double.hashCode(this.endInclusive);
    }

    @Override
    public final boolean isEmpty() {
        // This is written as a negation instead of start > end, so that a NaN bound makes the
        // range empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }

    public DoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public final Comparable getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }
}
