/*
 * Sends tracking events to the static TrackListener. Each log method fills a JSONObject with a
 * trigger_id and description fields, then passes it to doOnEvaluationLog with a null first
 * argument. Nothing is built or sent while listener is null. A JSONException is printed, and the
 * partly filled object is still sent.
 */
package unnamed;

import com.cyvonex.libraryeva.core.TrackListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackLogger {

  public static final int INTERVAL_VOLUME_DEFUALT = 200;

  public static TrackListener listener;

  public static void logIscpStatus(String typeName, String description) {
    if (listener != null) {
      JSONObject properties = new JSONObject();
      try {
        properties.put("trigger_id", "iscp_status");
        properties.put("description", typeName);
        properties.put("app_status_description", description);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      listener.doOnEvaluationLog(null, properties);
    }
  }

  public static void logIscpError(String typeName, String description) {
    if (listener != null) {
      JSONObject properties = new JSONObject();
      try {
        properties.put("trigger_id", "iscp_error");
        properties.put("description", typeName);
        properties.put("app_status_description", description);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      listener.doOnEvaluationLog(null, properties);
    }
  }

  public static void logVoiceEngine(String typeName, long time, String initParams) {
    if (listener != null) {
      JSONObject properties = new JSONObject();
      try {
        // The trigger id is voice_engine_ followed by typeName; for example, "init" gives
        // voice_engine_init. A null typeName makes concat throw NullPointerException, which the
        // JSONException handler does not catch.
        properties.put("trigger_id", "voice_engine_".concat(typeName));
        properties.put("timeslot", time);
        properties.put("app_status_description", initParams);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      listener.doOnEvaluationLog(null, properties);
    }
  }
}
