package unnamed;

/** The path a navigation still waits to reach; ArrivalResetCallback clears it on arrival. */
public final class NavigationState {
    public static String pendingPath = "";
}
