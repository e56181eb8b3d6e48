/*
 * Copies a received config into the shared MediaConstants fields: the api key and session id
 * always, even when empty, but each URL only when non-empty, so a blank URL keeps the previous
 * value.
 */
package unnamed;

import android.text.TextUtils;

public final class ConfigUpdater {
    public static void applyConfig(ConfigInfo configInfo) {
        MediaConstants.apiKey = configInfo.apiKey;
        MediaConstants.sessionId = configInfo.sessionId;
        String baseUrl = configInfo.baseUrl;
        if (!TextUtils.isEmpty(baseUrl)) {
            MediaConstants.baseUrl = baseUrl;
        }
        String wssUrl = configInfo.wssUrl;
        if (TextUtils.isEmpty(wssUrl)) {
            return;
        }
        MediaConstants.wssUrl = wssUrl;
    }
}
