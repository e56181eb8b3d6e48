package unnamed;

/**
 * The speech evaluation's settings that ConfigUpdater applies: the evaluation key, the session
 * (the child whose recordings are scored), and the evaluation hosts (null keeps the current ones).
 */
public final class ConfigInfo {
    public final String apiKey;
    public final String sessionId;
    public String baseUrl;
    public String wssUrl;

    public ConfigInfo(String apiKey, String sessionId) {
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }
}
