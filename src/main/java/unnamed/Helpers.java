/*
 * Keeps one shared StringHelper and one NumberHelper, both created when the class loads. The
 * private constructor blocks instantiation.
 */
package unnamed;

/**
 * Holds shared helper instances.
 */
public final class Helpers {
    private Helpers() {
        throw new AssertionError("No instances");
    }

    public static final StringHelper stringHelper = new StringHelper();
    public static final NumberHelper numberHelper = new NumberHelper();
}
