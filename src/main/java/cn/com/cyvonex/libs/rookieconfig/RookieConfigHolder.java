package cn.com.cyvonex.libs.rookieconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Remote config: values fetched by key from the config server (GET rookieconfig/v1/config with
 * key, version and user), cached in preferences so the last value holds across launches, and
 * told to the listeners of their key on the main thread. Each key is fetched once a launch, and
 * again when the user changes; a key the server lacks keeps its cached value or the default the
 * caller gives. Exists once init has run (the remote-control start); getInstance is null before.
 */
public class RookieConfigHolder {
    /** Told that the value of a key it registered for has arrived. */
    public interface ConfigListener {
        void onConfigChanged(String key);
    }

    /** Told the answer to one fetch: data and version, both null when the server has none. */
    public interface ResultCallback {
        void onResult(String key, String data, String version);
    }

    private static volatile RookieConfigHolder instance;

    private final SharedPreferences cache;
    private final HttpUrl server;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<ConfigListener>> listeners = new HashMap<>();
    private final Set<String> fetched = new HashSet<>();
    private volatile String userId = "";

    private RookieConfigHolder(Context context, String host) {
        cache = context.getSharedPreferences("rookie_config", Context.MODE_PRIVATE);
        server = HttpUrl.get(host).resolve("rookieconfig/v1/config");
    }

    /** Makes the holder of the application's start, on the given config server. */
    public static synchronized RookieConfigHolder init(Context context, String host) {
        instance = new RookieConfigHolder(context.getApplicationContext(), host);
        return instance;
    }

    public static RookieConfigHolder getInstance() {
        return instance;
    }

    /** With sticky set, a listener is told at once of each key that already has a cached value. */
    public synchronized void registerListener(String[] keys, ConfigListener listener, boolean sticky) {
        for (String key : keys) {
            List<ConfigListener> list = listeners.get(key);
            if (list == null) listeners.put(key, list = new ArrayList<>());
            if (!list.contains(listener)) list.add(listener);
            if (sticky && cache.contains(key)) notify(key, listener);
        }
    }

    /** The cached text of a key, or def; the first call for a key in a launch fetches it. */
    public String getCustomConfig(String key, String def) {
        fetchOnce(key);
        return cache.getString(key, def);
    }

    /** The cached key-value config of a key, or null; the first call for a key fetches it. */
    public Map<String, String> getConfigs(String key) {
        fetchOnce(key);
        String json = cache.getString(key, null);
        if (json == null) return null;
        try {
            return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Fetches every registered key again for the new user. */
    public void bindUser(String userId) {
        String id = userId == null ? "" : userId;
        if (id.equals(this.userId)) return;
        this.userId = id;
        List<String> keys;
        synchronized (this) {
            fetched.clear();
            keys = new ArrayList<>(listeners.keySet());
        }
        for (String key : keys) fetchOnce(key);
    }

    /** Asks the server for a key, sending the version held; the answer goes to callback. */
    public void fetch(final String key, final String version, final ResultCallback callback) {
        executor.execute(() -> {
            String data = null;
            String newVersion = null;
            HttpUrl.Builder url = server.newBuilder().addQueryParameter("key", key).addQueryParameter("user", userId);
            if (version != null) url.addQueryParameter("version", version);
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    JsonObject answer = new Gson().fromJson(response.body().string(), JsonObject.class);
                    if (answer != null && answer.has("data") && answer.get("data").isJsonObject()) {
                        JsonObject value = answer.getAsJsonObject("data");
                        data = value.has("data") ? value.get("data").getAsString() : null;
                        newVersion = value.has("version") ? value.get("version").getAsString() : null;
                    }
                }
            } catch (Exception e) {
                RLog.e("fetch " + key + ": " + e);
            }
            final String d = data;
            final String v = newVersion;
            main.post(() -> callback.onResult(key, d, v));
        });
    }

    private void fetchOnce(String key) {
        synchronized (this) {
            if (!fetched.add(key)) return;
        }
        fetch(key, cache.getString(key + "#version", null), (k, data, version) -> {
            if (data == null) return;
            cache.edit().putString(k, data).putString(k + "#version", version).apply();
            List<ConfigListener> list;
            synchronized (RookieConfigHolder.this) {
                list = listeners.containsKey(k) ? new ArrayList<>(listeners.get(k)) : new ArrayList<>();
            }
            for (ConfigListener listener : list) notify(k, listener);
        });
    }

    private void notify(final String key, final ConfigListener listener) {
        main.post(() -> listener.onConfigChanged(key));
    }
}
