package unnamed;

/**
 * Ends a trace section around drawing work; tracing is off in the app, so nothing is recorded.
 */
public final class TraceUtils {
    private TraceUtils() {
    }

    public static void endSection() {
    }
}
