package unnamed;

public final class MeasureUnits
{

    private MeasureUnits()
    {
    }

    /**
     * The class holds only this constant list. The private constructor stops instances.
     */
    public static final ImmutableList2 UNITS = ImmutableList2.of("nm", "mm", "hd");
}
