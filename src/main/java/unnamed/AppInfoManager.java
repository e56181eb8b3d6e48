/*
 * Gathers app and device details once into string fields and a params map keyed by short names.
 * The static appContext and mode must be set before getInstance, which otherwise throws, and
 * getInstance lazily creates one shared instance. The first getChannel call fills everything under
 * a lock: readMetaData, package info, Build fields, display metrics, then the params map. Only
 * after that does it set initialized, so later calls just return the cached channel.
 * getStatusBarHeight turns the system status bar height from pixels into density-independent
 * units.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.cyvonex.app.module.engine_vkoaid.manager.IdentityManager;

import java.util.HashMap;

public final class AppInfoManager {

    public String appName;
    public String appClient;
    public String osVersion;
    public String uid;
    public String packageName;
    public String channel;
    public String versionName;
    public String versionCode;
    public String osType;
    public String sdkVersion;
    public String deviceModel;
    public String manufacturer;
    public String screenSize;
    public String density;
    public String debugMode;
    /**
     * Volatile so a thread that reads true outside the lock also sees every field and map entry
     * written before the flag was set.
     */
    public volatile boolean initialized = false;
    /**
     * Filled once in getChannel with keys uid, app, appClient, tn, vn, vc, os, ovn, ovc, mod, man,
     * dis, den, dbg and sbh.
     */
    public final HashMap params = new HashMap();

    /**
     * Must be assigned before getInstance; getChannel and getStatusBarHeight also read it
     * directly.
     */
    public static Context appContext;
    /**
     * Its value is copied into debugMode and the "dbg" param, so it must be non-null before the
     * first getChannel call or that call throws NullPointerException.
     */
    public static IdentityManager.Mode mode;
    public static volatile AppInfoManager instance;

    private AppInfoManager() {
    }

    /**
     * Double-checked locking: the volatile field plus the second null check inside the lock give
     * concurrent first callers the same instance.
     */
    public static AppInfoManager getInstance() {
        if (appContext == null) {
            throw new RuntimeException("Manager has not init yet!");
        }

        if (instance == null) {
            synchronized (AppInfoManager.class) {
                if (instance == null) {
                    instance = new AppInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Divides the pixel size by density and adds 0.5 before truncating, rounding to the nearest
     * dp; e.g. 63 px at density 2.75 gives 22.9 + 0.5 = 23.4, returned as 23.
     */
    public static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        return (int) ((system.getDimensionPixelSize(system.getIdentifier("status_bar_height", "dimen", "android"))
                / appContext.getResources().getDisplayMetrics().density)
                + 0.5);
    }

    /**
     * Returns channel, which readMetaData sets, but first runs the one-time initialization if no
     * thread has finished it yet.
     */
    public final String getChannel() {
        Context context = appContext;
        IdentityManager.Mode mode = AppInfoManager.mode;
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    uid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    packageName = context.getPackageName();

                    // Must come before the params puts because it sets channel, appName and
                    // appClient.
                    readMetaData(context, packageName);
                    PackageInfo packageInfo;
                    try {
                        packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                    } catch (Exception exception) {
                        packageInfo = null;
                    }

                    // A failed package lookup gives "0.0" and "-1" instead of leaving the fields
                    // null.
                    if (packageInfo == null) {
                        versionName = "0.0";
                        versionCode = "-1";
                    } else {
                        this.versionName = ((packageInfo.versionName != null) ? packageInfo.versionName : "");
                        this.versionCode = String.valueOf(packageInfo.versionCode);
                    }

                    osType = "a";
                    osVersion = Build.VERSION.RELEASE;
                    sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
                    deviceModel = Build.MODEL;
                    manufacturer = Build.MANUFACTURER;
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // Height comes before width, e.g. "2340_1080".
                    screenSize = displayMetrics.heightPixels + "_" + displayMetrics.widthPixels;
                    density = String.valueOf(displayMetrics.density);
                    debugMode = mode.value;

                    params.put("uid", uid);
                    params.put("app", appName);
                    params.put("appClient", appClient);
                    params.put("tn", channel);
                    params.put("vn", versionName);
                    params.put("vc", versionCode);
                    params.put("os", osType);
                    params.put("ovn", osVersion);
                    params.put("ovc", sdkVersion);
                    params.put("mod", deviceModel);
                    params.put("man", manufacturer);
                    params.put("dis", screenSize);
                    params.put("den", density);
                    params.put("dbg", debugMode);

                    // 获取当前系统状态栏高度
                    int statusBarHeight = getStatusBarHeight();
                    params.put("sbh", String.valueOf(statusBarHeight));

                    if (context.getApplicationInfo() != null &&
                            (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        String.valueOf(getStatusBarHeight());
                    }
                    // Set last and inside the lock, so a reader never sees true while fields or
                    // params are still being filled.
                    initialized = true;
                }
            }
        }
        return channel;
    }

    /**
     * Missing keys and a missing or unreadable meta-data bundle all leave channel, appName and
     * appClient as empty strings, never null.
     */
    public final void readMetaData(Context context, String packageName) {
        BaseBundle bundle;
        try {
            bundle = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData;
        } catch (Exception e) {
            bundle = null;
        }

        if (bundle == null) {
            channel = "";
            appName = "";
            appClient = "";
        } else {
            channel = bundle.getString("channel", "");
            Object channelId = bundle.get("channel_id");
            String channelStr = channelId != null ? String.valueOf(channelId) : null;
            appName = bundle.getString("app_name", "");
            appClient = bundle.getString("app_client", "");
        }
    }

}
