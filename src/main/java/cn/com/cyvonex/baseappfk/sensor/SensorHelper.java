package cn.com.cyvonex.baseappfk.sensor;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import unnamed.AnalyticsConstants;

/**
 * Trigger events to the Sensors destination, in the shape the net start sends its DNS report:
 * event "app_trigger" with trigger_id, trigger_content and the caller's properties.
 */
public final class SensorHelper {

    private SensorHelper() {}

    public static void sensorsTrigger(String triggerId, String content, Map<String, String> properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("trigger_id", triggerId);
            event.put("trigger_content", content);
            if (properties != null) {
                for (Map.Entry<String, String> entry : properties.entrySet()) {
                    event.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            return;
        }
        AnalyticsConstants.trackSensor("app_trigger", event);
    }
}
