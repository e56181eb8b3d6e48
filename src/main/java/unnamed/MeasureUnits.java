/*
 * Holds one immutable three-element list of unit strings; the class has no instances.
 */
package unnamed;

public final class MeasureUnits
{

    private MeasureUnits()
    {
    }

    public static final com.google.common.collect.ImmutableList UNITS = com.google.common.collect.ImmutableList.of("nm", "mm", "hd");
}
