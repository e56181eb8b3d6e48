/*
 * Parses a remote config string as JSON into a ParkedDomainConfig$ConfigInfo and stores its domain
 * map and error code in the shared ConfigHolder. Empty text, JSON that fails to parse, or a config
 * without a domain map all set both holder fields to null, so the holder never keeps values from
 * an earlier config.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvonex.app.lib.hybrid.config.ParkedDomainConfig$ConfigInfo;
import com.cyvonex.app.lib.rc.iinterface.CustomConfigListener;

import java.util.LinkedList;
import java.util.Map;

public final class DomainConfigListener implements CustomConfigListener {
    public final ConfigHolder holder;

    public DomainConfigListener(ConfigHolder configHolder) {
        this.holder = configHolder;
    }

    @Override
    public final void onConfigComming(String str) {
        ConfigHolder configHolder = this.holder;
        ParkedDomainConfig$ConfigInfo info;
        if (!TextUtils.isEmpty(str)) {
            try {
                info = new Gson().fromJson(str, ParkedDomainConfig$ConfigInfo.class);
            } catch (Exception e) {
                info = null;
            }
        } else {
            info = null;
        }
        if (info != null) {
            Map<String, LinkedList<String>> domain = info.domain;
            if (domain != null) {
                // each list gets its own domain as the first entry
                for (Map.Entry<String, LinkedList<String>> entry : domain.entrySet()) {
                    // Entries with a null list are skipped but stay in the stored map; for example
                    // a -> [b] becomes a -> [a, b].
                    if (entry != null && entry.getValue() != null) {
                        entry.getValue().addFirst(entry.getKey());
                    }
                }
                configHolder.domains = info.domain;
                configHolder.errorCode = info.errorCode;
                return;
            }
        }
        configHolder.domains = null;
        configHolder.errorCode = null;
    }
}
