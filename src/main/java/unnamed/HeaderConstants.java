package unnamed;

/**
 * Headers the container's web client adds to the links it loads itself.
 */
public final class HeaderConstants {
    public static final String REFERER = "http://www.app.example";
}
