package unnamed;

/**
 * Holds the app's one router helper.
 */
public final class SingletonHolder {
    public static final RouterHelper instance = new RouterHelper(new RouterHelperBuilder());
}
