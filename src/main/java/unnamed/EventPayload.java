package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * A built trigger event (its params carry event_id): sent to Sensors as app_trigger.
 */
public final class EventPayload {
    public final JSONObject params;

    public EventPayload(JSONObject params) {
        this.params = params;
    }

    public void send(Context context) {
        AnalyticsConstants.trackSensor(AnalyticsConstants.EVENT_APP_TRIGGER, params);
    }
}
