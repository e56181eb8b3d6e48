package unnamed;

/**
 * Settings for a RouterHelper; the helper keeps its defaults.
 */
public final class RouterHelperBuilder {
}
