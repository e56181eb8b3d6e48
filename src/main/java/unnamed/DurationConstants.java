package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationConstants {
    public static final long MAX_MILLIS = 4611686018427387903L;
    public static final long MAX_NANOS = 4611686018426999999L;
    public static final int NANOS_IN_MILLIS = 1000000;

    // Millisecond values are stored shifted left by one with the lowest bit set
    public static final long encodeMillis(long value) {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // Example: 5 ms encodes as (5 << 1) + 1 = 11.
        return (value << 1) + 1L;
    }

    // Nanosecond values are stored shifted left by one with the lowest bit clear
    public static final long encodeNanos(long value) {
        kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // Example: 5 ns encodes as 10.
        return value << 1;
    }

    public static final long durationOf(long value, DurationUnit unit) {
        long coerceInSafeRange;
        ParamChecks.checkNotNullParameter(unit, "unit");
        DurationUnit nanoseconds = DurationUnit.NANOSECONDS;
        long convertTimeUnit = DurationConversionKt.convertTimeUnit(MAX_NANOS, nanoseconds, unit);
        // Values whose nanosecond form would pass MAX_NANOS are stored as milliseconds, clamped by
        // coerceIn to +-MAX_MILLIS. All others keep nanosecond precision.
        if (-convertTimeUnit > value || value > convertTimeUnit) {
            coerceInSafeRange = kotlin.ranges.RangesKt.coerceIn(DurationConversionKt.convertTime(value, unit, DurationUnit.MILLISECONDS), -MAX_MILLIS, MAX_MILLIS);
            return encodeMillis(coerceInSafeRange);
        }
        return encodeNanos(DurationConversionKt.convertTimeUnit(value, unit, nanoseconds));
    }
}
