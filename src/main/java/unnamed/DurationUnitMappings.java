/*
 * Builds a table from each DurationUnit ordinal to a 1-based case number, NANOSECONDS 1 through
 * DAYS 7, so a switch over DurationUnit can branch on a fixed int rather than on the ordinal.
 */
package unnamed;

import kotlin.time.DurationUnit;

// Switch table for DurationUnit.
public abstract class DurationUnitMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the runtime enum, so any constant not listed below keeps the
        // default 0.
        int[] mapping = new int[DurationUnit.values().length];
        // Each entry sits in its own try, so a constant missing at runtime (NoSuchFieldError)
        // empties only that slot and class initialization does not fail.
        try {
            mapping[DurationUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DurationUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
