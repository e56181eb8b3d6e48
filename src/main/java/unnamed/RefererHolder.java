package unnamed;

/**
 * The referer sent with the container's page loads.
 */
public final class RefererHolder {
    public static String referer = "";
}
