/*
 * Parses the remote offline-switch value into the shared OfflineSwitchConfig flag, accepting
 * either a bare flag or a JSON object.
 */
package unnamed;

import android.text.TextUtils;

import com.cyvonex.app.lib.rc.iinterface.CustomConfigListener;

import org.json.JSONObject;

/**
 * Reads "parent_offline_switch": "0"/"false" (or {"switch": 0}) turns offline packages off; an
 * absent value leaves the default.
 */
public final class OfflineSwitchConfigListener implements CustomConfigListener {
    public final OfflineSwitchConfig config;

    public OfflineSwitchConfigListener(OfflineSwitchConfig config) {
        this.config = config;
    }

    @Override
    public void onConfigComming(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        String flag = value.trim();
        if (flag.startsWith("{")) {
            try {
                // A JSON object without "switch" yields "1", which keeps packages on; {"switch":
                // 0} yields "0" and turns them off.
                flag = new JSONObject(flag).optString("switch", "1");
            } catch (Exception e) {
                // Malformed JSON leaves the flag as it was.
                return;
            }
        }
        config.enabled = !("0".equals(flag) || "false".equalsIgnoreCase(flag));
    }
}
