package unnamed;

import android.app.Activity;

import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONObject;

/**
 * Records whether opening another app (by package or URL) worked: 1 opened, 0 failed.
 */
public final class OpenSchemeResult {
    public static void report(Activity activity, int result) {
        JSONObject info = new JSONObject();
        try {
            info.put("result", result);
            info.put("page", activity == null ? "" : activity.getClass().getName());
        } catch (Exception ignored) {
        }
        ApmEngine.getInstance().writeEvent(EventType.business, "H5_open_scheme", info);
    }
}
