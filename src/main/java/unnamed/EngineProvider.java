package unnamed;

/**
 * The scoring engine that EvaluateEngine starts; SpeechEvaluationManager.init sets the ISCP one.
 */
public final class EngineProvider {
    public static EvaluateEngine2 engine;
}
