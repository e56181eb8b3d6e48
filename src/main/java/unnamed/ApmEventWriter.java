/*
 * Assembles one JSON object per APM event from the caller's arguments, the tracker's current page
 * and the config. build only reads its inputs and sends nothing itself.
 */
package unnamed;

import android.content.Context;

import com.cyvonex.apm.bean.APMConfig;
import com.cyvonex.apm.bean.PageInfoBean;
import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the body of an APM record: the event's id and type, the product, user, session and page
 * it happened on, and the caller's info.
 */
public final class ApmEventWriter {
    private static final ApmEventWriter INSTANCE = new ApmEventWriter();

    public static ApmEventWriter getInstance() {
        return INSTANCE;
    }

    public final JSONObject build(String eventId, EventType eventType, JSONObject eventInfo, Context context,
                                  PageLifecycleTracker tracker, APMConfig config, String sessionKey) {
        JSONObject body = new JSONObject();
        try {
            body.put("event_id", eventId);
            // A null type is written as "other", so the body always carries an event_type.
            body.put("event_type", eventType == null ? EventType.other.name() : eventType.name());
            body.put("product_id", config.getProductId());
            body.put("user_id", config.getUserId());
            body.put("session_key", sessionKey);
            body.put("package", context.getPackageName());
            PageInfoBean page = tracker.currentPage;
            // Until a page is tracked, currentPage is null and the three page keys are left out.
            if (page != null) {
                body.put("page_session_id", page.getPageSessionId());
                body.put("page_name", page.getCurrentPageName());
                body.put("page_url", page.getCurrentPageUrl());
            }
            // The caller's info is nested whole under "info". A JSONException on any earlier put
            // skips the rest and returns the keys put so far.
            body.put("info", eventInfo);
        } catch (JSONException ignored) {
        }
        return body;
    }
}
