package unnamed;

/** The time of the last seek-bar drag of any vlog player, to drop a drag that follows too soon. */
public final class FastClickUtil {
    public static long lastClickTime;
}
