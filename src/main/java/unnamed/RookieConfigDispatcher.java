/*
 * Reacts when the config holder reports a changed key by looking up the manager's listener sets
 * for that key and pushing the new value. Custom listeners get the text from getCustomConfig, and
 * KV listeners get the map from getConfigs. Nothing is sent while the holder has no instance, and
 * neither kind of listener hears anything when its set or its value is missing.
 */
package unnamed;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigHolder;

import com.cyvonex.app.lib.rc.iinterface.CustomConfigListener;
import com.cyvonex.app.lib.rc.iinterface.KVConfigListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * RookieConfigManager's listener at the config holder: hands a key's new value to the manager's
 * custom listeners (as text) and KV listeners (as a map) of that key.
 */
public final class RookieConfigDispatcher implements RookieConfigHolder.ConfigListener {
    public final RookieConfigManager manager;

    public RookieConfigDispatcher(RookieConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConfigChanged(String key) {
        RookieConfigHolder holder = RookieConfigHolder.getInstance();
        if (holder == null) {
            return;
        }
        HashSet custom = (HashSet) manager.customListeners.get(key);
        String text = holder.getCustomConfig(key, null);
        if (custom != null && text != null) {
            // The loop runs over a copy, so a listener that adds or removes listeners during its
            // call does not disturb iteration of the manager's set.
            for (Object listener : new ArrayList<>(custom)) {
                ((CustomConfigListener) listener).onConfigComming(text);
            }
        }
        HashSet kv = (HashSet) manager.kvListeners.get(key);
        // The map is fetched only when the key has KV listeners.
        Map<String, String> map = kv == null ? null : holder.getConfigs(key);
        if (kv != null && map != null) {
            for (Object listener : new ArrayList<>(kv)) {
                ((KVConfigListener) listener).onConfigComming(map);
            }
        }
    }
}
