/*
 * A fixed set of five pager transition modes, each with an index and flags for whether it
 * translates and whether it scales.
 */
package unnamed;

public final class PagerTransitionMode
{
    public static final PagerTransitionMode Translate = new PagerTransitionMode(0, true, false);
    /**
     * Scale is the only mode with scalable set.
     */
    @Deprecated
    public static final PagerTransitionMode Scale = new PagerTransitionMode(1, true, true);
    /**
     * FixedBehind is the only mode that is not translatable.
     */
    public static final PagerTransitionMode FixedBehind = new PagerTransitionMode(2, false, false);
    public static final PagerTransitionMode FixedFront = new PagerTransitionMode(3, true, false);
    public static final PagerTransitionMode MatchLayout = new PagerTransitionMode(4, true, false);
    /**
     * Ordered by index, so values[m.index] is m for each mode; keep this true when adding one.
     */
    public static final PagerTransitionMode[] values = {
            Translate,
            Scale,
            FixedBehind,
            FixedFront,
            MatchLayout
    };
    public final int index;
    public final boolean translatable;
    public final boolean scalable;

    private PagerTransitionMode(final int index, final boolean translatable, final boolean scalable) {
        this.index = index;
        this.translatable = translatable;
        this.scalable = scalable;
    }
}
