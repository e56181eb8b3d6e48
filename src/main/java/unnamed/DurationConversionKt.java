/*
 * Converts a count between Kotlin DurationUnits by delegating to their underlying
 * java.util.concurrent.TimeUnit; both methods compute the same thing. TimeUnit.convert truncates,
 * so 1500 milliseconds becomes 1 second, and results that overflow saturate at Long.MIN_VALUE or
 * Long.MAX_VALUE.
 */
package unnamed;

import kotlin.time.DurationUnit;

public class DurationConversionKt {
    public static final long convertTime(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        NullChecks.checkParameterNotNull(sourceUnit, "sourceUnit");
        NullChecks.checkParameterNotNull(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertTimeUnit(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        NullChecks.checkParameterNotNull(sourceUnit, "sourceUnit");
        NullChecks.checkParameterNotNull(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(value, sourceUnit.getTimeUnit$kotlin_stdlib());
    }
}
