/*
 * Gathers key/value pairs into one JSON object through put; build then writes the stored event id
 * under "event_id" and wraps that same object in an EventPayload.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventBuilder {
  public final String eventId;
  public final JSONObject params = new JSONObject();

  public EventBuilder(String str) {
    this.eventId = str;
  }

  public final EventPayload build() {
    JSONObject json = this.params;
    try {
      // The id is written at build time, so it replaces any value earlier put under "event_id".
      json.put("event_id", this.eventId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return new EventPayload(json);
  }

  /**
   * The value comes first and the key second; a put that the JSON library rejects is dropped
   * without any notice.
   */
  public final void put(Object obj, String str) {
    try {
      this.params.put(str, obj);
    } catch (JSONException e) {
    }
  }
}
