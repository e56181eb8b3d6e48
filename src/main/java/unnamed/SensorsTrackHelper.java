/*
 * Holds Sensors Analytics event names and sends a trigger event whose properties carry an event id
 * and content.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public final class SensorsTrackHelper {
   public static final String PAGE_VIEW = "$pageview";
   public static final String PAGE_TRIGGER_VIPTRACK = "page_trigger_viptrack";
   public static final String PAGE_CLICK_VIPTRACK = "page_click_viptrack";
   public static final String PRODUCT = "study_center_inter";

   public static void trackTriggerEvent(String eventId, String content) {
      JSONObject properties = new JSONObject();

      try {
         properties.put("event_id", eventId);
         properties.put("content", content);
         // Sends under the same name as PAGE_TRIGGER_VIPTRACK. If building the properties throws a
         // JSONException, the stack trace is printed and no event is tracked.
         SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", properties);
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }
}
