package unnamed;

import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvaluateParam;

/**
 * Holds the one ISCP engine (PlatformEngine) and runs the library's sessions on it.
 */
public final class EvaluateManager {
    public static final EvaluateManager instance = new EvaluateManager();

    public PlatformEngine engine;

    public synchronized void start(EvaluateParam param, ScoreCallback callback, UploadCallback uploadCallback) {
        if (engine == null) {
            engine = new PlatformEngine(null);
        }
        engine.start2(param, callback, uploadCallback);
    }

    /**
     * Inactive ends the recording; the engine then waits for the score.
     */
    public synchronized void setActive(boolean active) {
        if (!active && engine != null && engine.recorder != null) {
            engine.stopRecording(false);
        }
    }

    public synchronized void reset() {
        if (engine != null && engine.recorder != null) {
            engine.reset();
        }
    }
}
