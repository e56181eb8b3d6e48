package unnamed;

/**
 * The app's start after a login. Nothing in the tree tells what it starts beyond
 * CommonInitializer (the consent-gated start-up), so it has no work of its own.
 */
public final class AppInitializer {

    public static void init() {
    }
}
