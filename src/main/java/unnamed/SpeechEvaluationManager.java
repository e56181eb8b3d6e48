package unnamed;

import android.content.Context;

/**
 * The app's side of speech evaluation: init puts the ISCP engine in place for EvaluateEngine.
 */
public final class SpeechEvaluationManager {
    private static SpeechEvaluationManager instance;

    public Context context;
    public boolean initialized;

    public static synchronized SpeechEvaluationManager getInstance() {
        if (instance == null) {
            instance = new SpeechEvaluationManager();
        }
        return instance;
    }

    public void init() {
        EngineProvider.engine = new EvaluateEngine2();
    }
}
