package unnamed;

/**
 * Time of the last click seen by AudioClickListener, shared by all its users.
 */
public final class ClickThrottle {
    public static long lastClickTime;
}
