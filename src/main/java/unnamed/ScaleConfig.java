package unnamed;

/**
 * Shared render settings of the players: the scale mode (0 fit, 4 fill and crop, -4 stretch to the
 * view) and which screens are showing.
 */
public final class ScaleConfig {
    public static int scaleMode = 0;
    public static boolean enabled;
    public static boolean vlogListActive;
    public static boolean hdPlayerActive;
}
