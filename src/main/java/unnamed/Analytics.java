/*
 * Turns each bridge call's outcome into one APM event under the id "hybrid_module". The many
 * public names are aliases that all go through write: the success group passes no message, and the
 * failure group passes the caller's message and extra text. The event type tells the two apart,
 * business for a success and business_err for a failure.
 */
package unnamed;

import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outcome log of the JS-bridge module calls ("module/method"), written as APM events. Each
 * caller names it differently; success, event and record write a success, the others a failure
 * with its message and extra text.
 */
public final class Analytics {
    private static final String EVENT_ID = "hybrid_module";

    /**
     * Builds the info object and hands it to the APM engine in one step. A JSONException only
     * stops the filling, so the event is still written with the keys put before it.
     */
    private static void write(String method, boolean success, String message, String ext) {
        JSONObject info = new JSONObject();
        try {
            info.put("method", method);
            info.put("result", success ? "success" : "fail");
            if (!success) {
                // Android's JSONObject drops a key whose value is null, so logError("a/b", null,
                // "x") writes info with no message key.
                info.put("message", message);
                info.put("ext", ext);
            }
        } catch (JSONException ignored) {
        }
        ApmEngine.getInstance().writeEvent(success ? EventType.business : EventType.business_err, EVENT_ID, info);
    }

    public static void logSuccess(String method) { write(method, true, null, null); }
    public static void monitorSuccess(String method) { write(method, true, null, null); }
    public static void reportSuccess(String method) { write(method, true, null, null); }
    public static void trackSuccess(String method) { write(method, true, null, null); }
    public static void logEvent(String method) { write(method, true, null, null); }
    public static void trackEvent(String method) { write(method, true, null, null); }
    public static void record(String method) { write(method, true, null, null); }
    public static void track(String method) { write(method, true, null, null); }

    public static void logError(String method, String message, String ext) { write(method, false, message, ext); }
    public static void logFailure(String method, String message, String ext) { write(method, false, message, ext); }
    public static void monitorError(String method, String message, String ext) { write(method, false, message, ext); }
    public static void report(String method, String message, String ext) { write(method, false, message, ext); }
    public static void reportError(String method, String message, String ext) { write(method, false, message, ext); }
    public static void reportFailure(String method, String message, String ext) { write(method, false, message, ext); }
    /**
     * This has the same name as the one-argument track, but with three arguments it logs a
     * failure, not a success.
     */
    public static void track(String method, String message, String ext) { write(method, false, message, ext); }
    public static void trackError(String method, String message, String ext) { write(method, false, message, ext); }
}
