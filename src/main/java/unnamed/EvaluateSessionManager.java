package unnamed;

/**
 * The follow-read's speech evaluation session: one for the app; its recordings and scores go to
 * the listener that each recording hands in.
 */
public final class EvaluateSessionManager {
    private static final EvaluateSessionManager INSTANCE = new EvaluateSessionManager();

    public static EvaluateSessionManager getInstance() {
        return INSTANCE;
    }
}
