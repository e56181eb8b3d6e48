package unnamed;

/**
 * Names the app's one router helper (SingletonHolder.instance).
 */
public final class VKRouter {
    public static final RouterHelper instance = SingletonHolder.instance;
}
