/*
 * Collects event fields into a JSON object and, on build, adds the event id under "event_id" and
 * wraps that object in an EventPayload.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilder2 {

    public final String eventId;

    public final JSONObject params = new JSONObject();

    public EventBuilder2(String eventId) {
        this.eventId = eventId;
    }

    /**
     * The value comes first and the name second; a pair that JSONObject rejects is dropped without
     * notice.
     */
    public final void put(Object value, String fieldName) {
        try {
            params.put(fieldName, value);
        } catch (JSONException ignored) {
        }
    }

    public final EventPayload build() {
        final JSONObject params = this.params;
        try {
            // This runs last, so any field put earlier under "event_id" is overwritten.
            params.put("event_id", eventId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new EventPayload(params);
    }
}
