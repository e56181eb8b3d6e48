/*
 * Sends Sensors Data analytics events for media playback and vlog screens. Each method builds a
 * JSONObject with an event_id_ key and one or two values, then passes it to
 * SensorsDataAPI.sharedInstance().track under a shared event name. A JSONException while filling
 * the object is only printed, and the event is still sent with the keys that were put before it.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Desc 神策数据相关方法统一置放类
 */
public final class AnalyticsTracker {

    /** A step of the vlog player, written to the device log. */
    public static void log(String message) {
        // Writes at debug level under the AnalyticsTracker tag; nothing here reaches the analytics
        // service.
        android.util.Log.d("AnalyticsTracker", message);
    }

    public static void trackPlayMedia(String str1, String content) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "vipenglish_play_media");
            properties.put("content", content);
            properties.put("str1", str1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent under the page_trigger_viptrack event name, which the vlog review events also use;
        // only the event_id_ property tells them apart.
        SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", properties);
    }

    public static void trackSubtitleToggle(String type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "adult_master_app_vlog_subtitle_toggle_click");
            properties.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track("page_click_viptrack", properties);
    }

    public static void trackFlowView(float videoDuration, int type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "adult_master_app_vlog_flow_view");
            // The float duration is stored as _time and the int type as num2, so anyone reading
            // these events must look under those keys.
            properties.put("_time", videoDuration);
            properties.put("num2", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reported as the built-in $pageview event, not as a custom click or trigger event.
        SensorsDataAPI.sharedInstance().track("$pageview", properties);
    }

    public static void trackVlogReview(String content) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "vipenglish_vlog_review_log");
            properties.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", properties);
    }

    /**
     * Builds the same event id and content key as trackVlogReview, so the recorded events from the
     * two methods look identical.
     */
    public static void trackVlogReviewSecond(String content) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_id_", "vipenglish_vlog_review_log");
            properties.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().track("page_trigger_viptrack", properties);
    }
}
