/*
 * Process-wide registry that passes remote configuration from RookieConfigHolder to listeners, per
 * key, either as a custom string or as a key-value map. Listeners are kept in per-key HashSets.
 * The first listener for a key registers the shared dispatcher with the holder and discards the
 * value returned; later listeners get the current value at once if there is one. Only getInstance
 * is synchronized; the maps have no locking.
 */
package unnamed;

import android.text.TextUtils;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigHolder;

import com.cyvonex.app.lib.rc.iinterface.CustomConfigListener;
import com.cyvonex.app.lib.rc.iinterface.KVConfigListener;
import com.cyvonex.app.lib.rc.iinterface.RemoteResultListener;
import com.cyvonex.app.lib.rc.model.RemoteRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class RookieConfigManager {
    /**
     * volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile RookieConfigManager instance;

    /**
     * Maps each key to a HashSet of listeners; adding the same listener twice keeps one copy.
     */
    public final HashMap customListeners = new HashMap<>();
    public final HashMap kvListeners = new HashMap<>();
    /**
     * Keys already registered with RookieConfigHolder, shared by both listener kinds, so a key
     * first added for one kind counts as registered for the other as well.
     */
    public final HashSet registeredKeys = new HashSet<>();

    /** Versioned requests and their listeners, fetched by the remote-control start (LRemoteControl). */
    public final HashMap<String, RemoteRequest> requestMap = new HashMap<>();
    public final HashMap<String, RemoteResultListener> listenerMap = new HashMap<>();

    public ArrayList pendingKeys = new ArrayList<>();

    /**
     * A single dispatcher, holding this manager, is registered for every key.
     */
    public final RookieConfigDispatcher registryListener = new RookieConfigDispatcher(this);


    public String lastKey = null;


    /**
     * The lock is taken only while no instance exists yet.
     */
    public static RookieConfigManager getInstance() {
        if (instance == null) {
            synchronized (RookieConfigManager.class) {
                if (instance == null) {
                    instance = new RookieConfigManager();
                }
            }
        }
        return instance;
    }

    public RookieConfigManager() {
        new ArrayList<>();
    }

    public final HashMap customListenerCache = new HashMap<>();
    public final HashMap kvListenerCache = new HashMap<>();

    public final void addCustomListener(String key, CustomConfigListener listener) {
        HashMap customListeners;
        // Empty keys and null listeners are ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (listener == null) {
            return;
        }

        customListeners = this.customListeners;
        HashSet arr = (HashSet) customListeners.get(key);
        if (arr == null) {
            arr = new HashSet();
            customListeners.put(key, arr);
        }
        // The listener is stored even when the holder is not ready. In that case the key stays out
        // of registeredKeys, so a later add for the same key, once the holder exists, does the
        // registration.
        arr.add(listener);
        //如果 rookieconfig 没有部署好
        if (RookieConfigHolder.getInstance() == null) {
            return;
        }
        //HashSet<String> registeredKeys
        HashSet registeredKeys = this.registeredKeys;
        if (!registeredKeys.contains(key)) {
            // The key is marked before registering, so each key is registered once however many
            // listeners arrive.
            registeredKeys.add(key);

            //注册监听
            RookieConfigHolder.getInstance().registerListener(new String[]{key}, this.registryListener, true);

            //触发请求
            RookieConfigHolder.getInstance().getCustomConfig(key, null);
        } else {
            // For a key that is already registered, the current value, if any, is delivered
            // synchronously to this new listener only.
            String conf = RookieConfigHolder.getInstance().getCustomConfig(key, null);
            if (conf != null) {
                listener.onConfigComming(conf);
            }
        }

    }

    /**
     * Same flow as addCustomListener, except that listeners go into kvListeners and receive the
     * map from getConfigs.
     */
    public final void addKVListener(String key, KVConfigListener listener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (listener == null) {
            return;
        }
        HashMap kvListeners = this.kvListeners;
        HashSet arr = (HashSet) kvListeners.get(key);
        if (arr == null) {
            arr = new HashSet();
            kvListeners.put(key, arr);
        }
        arr.add(listener);

        if (RookieConfigHolder.getInstance() == null) {
            return;
        }

        HashSet registeredKeys = this.registeredKeys;
        if (!registeredKeys.contains(key)) {
            registeredKeys.add(key);

            RookieConfigHolder.getInstance().registerListener(new String[]{key}, this.registryListener, true);

            RookieConfigHolder.getInstance().getConfigs(key);
        } else {
            Map<String, String> conf = RookieConfigHolder.getInstance().getConfigs(key);
            if (conf != null) {
                listener.onConfigComming(conf);
            }
        }
    }
}
