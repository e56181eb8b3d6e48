/*
 * Forwards the evaluation library's log events to analytics. Each JSON property is flattened to a
 * string map, and the map is triggered under "vlog_review_evaluation" with the event name, or
 * "evaluation_log" when the name is null.
 */
package unnamed;

import com.cyvonex.libraryeva.core.TrackListener;

import org.json.JSONObject;

import cn.com.cyvonex.baseappfk.sensor.SensorHelper;

/**
 * The speech evaluation's own log events during a follow-read, sent to analytics as the
 * evaluation's triggers.
 */
public final class EvaluateTrackListener implements TrackListener {
    /**
     * Kept, but onEvaluationLog never reads it.
     */
    public final EvaluateSessionManager manager;

    public EvaluateTrackListener(EvaluateSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void doOnEvaluationLog(String event, JSONObject properties) {
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        // properties must not be null, since keys() is called on it directly; optString turns
        // numbers and nested objects into their text.
        java.util.Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, properties.optString(key));
        }
        SensorHelper.sensorsTrigger("vlog_review_evaluation", event == null ? "evaluation_log" : event, map);
    }
}
