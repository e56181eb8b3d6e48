/*
 * Keeps one shared ConfigManager whose commonParams map collects the params sent with each client.
 * refreshParams first writes fixed keys from the OS build. When a context is given, it also writes
 * the device's Android ID and the app's version name, and it ends by copying in the caller's
 * config map. Each getInstance call re-reads the application into the static sContext whenever it
 * is set. getNetwork separately reports the kind of active connection.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The common params of the parent client: device, system and app version, and the extra params
 * in sConfig, refreshed from the application context before each client is built.
 */
public final class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    /**
     * Read once when the class loads, so this can still be null until a getInstance call finds the
     * application set.
     */
    public static Context sContext = AppLifecycleHelper.application;
    public static final Map<String, String> sConfig = new HashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and values, which is why uid and vn fall back to "" and
     * why config must hold no null entries.
     */
    public final Map commonParams = new ConcurrentHashMap<>();

    public static ConfigManager getInstance() {
        if (AppLifecycleHelper.application != null) {
            sContext = AppLifecycleHelper.application;
        }
        return instance;
    }

    public void refreshParams(Context context, Map<String, String> config) {
        commonParams.put("os", "a");
        commonParams.put("ovn", Build.VERSION.RELEASE);
        commonParams.put("ovc", String.valueOf(Build.VERSION.SDK_INT));
        commonParams.put("mod", Build.MODEL);
        commonParams.put("man", Build.MANUFACTURER);
        if (context != null) {
            String uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            commonParams.put("uid", uid == null ? "" : uid);
            String versionName = null;
            try {
                // Any failure here, such as the package not being found, is swallowed and leaves
                // versionName null, so vn is stored as "".
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
            }
            commonParams.put("vn", versionName == null ? "" : versionName);
        }
        // Copied last, so a config entry overrides a built-in key of the same name, e.g. a config
        // "os" replaces "a"; a null config throws here.
        commonParams.putAll(config);
    }

    /** "" without a network, "0" on Wi-Fi, else the mobile subtype, e.g. "13" for LTE. */
    public static String getNetwork(Context context) {
        ConnectivityManager manager = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null) {
            return "";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "0" : String.valueOf(info.getSubtype());
    }
}
