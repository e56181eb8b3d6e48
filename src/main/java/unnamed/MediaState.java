package unnamed;

/**
 * Whether native media under an H5 page is active; H5MediaView clears it when it is destroyed.
 */
public final class MediaState {
    public static boolean active;
}
