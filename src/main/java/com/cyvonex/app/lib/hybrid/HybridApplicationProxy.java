/*
 * Runs at application start, ordered after "LConfig", to set up the hybrid web engine. It reads
 * the app label and version, starts HyBooster, registers bridge modules, and installs the host
 * whitelist guard and URL interceptor. It also subscribes listeners to several remote config keys.
 * It then reads local switches from a content provider and an environment map to decide on WebView
 * debugging and on stage-only cache clearing and header setup. handleConfig is a static entry that
 * copies the static-resource config into HyperEngine fields.
 */
package com.cyvonex.app.lib.hybrid;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.com.cyvonex.libs.hybooster.HyBooster;
import cn.com.cyvonex.medusa.annotation.Start;

import com.google.gson.Gson;
import com.cyvonex.app.lib.hybrid.bean.StaticSourceInterceptBean;
import com.cyvonex.app.lib.hybrid.function.Apply;
import com.cyvonex.app.lib.hybrid.function.AudioRecord;
import com.cyvonex.app.lib.hybrid.function.BabySwitchModule;
import com.cyvonex.app.lib.hybrid.function.Clipboard;
import com.cyvonex.app.lib.hybrid.function.FileUpload;
import com.cyvonex.app.lib.hybrid.function.IMEntry;
import com.cyvonex.app.lib.hybrid.function.Location;
import com.cyvonex.app.lib.hybrid.function.NetModule;
import com.cyvonex.app.lib.hybrid.function.Phone;
import com.cyvonex.app.lib.hybrid.function.Photo;
import com.cyvonex.app.lib.hybrid.function.Screen;
import com.cyvonex.app.lib.hybrid.function.StatusBarModule;
import com.cyvonex.app.lib.hybrid.function.TrackModule;
import com.cyvonex.app.lib.hybrid.function.Voice;
import com.cyvonex.libs.hyper.HyperEngine;
import com.cyvonex.libs.hyper.module.Exporter;
import com.cyvonex.libs.hyper.module.History;
import com.cyvonex.libs.hyper.module.Loading;
import com.cyvonex.libs.hyper.module.Notice;
import com.cyvonex.app.share.module.ShareModule;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigHolder2;
import unnamed.BackgroundInitTask;
import unnamed.BridgeMessages;
import unnamed.ConfigHolder;
import unnamed.DomainConfigListener;
import unnamed.EnvironmentReader;
import unnamed.OfflineSwitchConfig;
import unnamed.OfflineSwitchConfigListener;
import unnamed.PassThroughUrlInterceptor;
import unnamed.RookieConfigManager;
import unnamed.SingleEntryParams;
import unnamed.StaticResourceConfigListener;

/**
 * @desc hybrid应用初始化
 */
@Start(name = "LHybrid", after = "LConfig")
public class HybridApplicationProxy implements ApplicationLifecycleCallbacks {

    private static final String TAG = "HybridApplicationProxy";

    private static final String REMOTE_CONFIG_KEY = "static_resource_config";

    private Application app;

    @Override
    public void onCreate(Application application) {
        // Stored first because queryMoreControlFromLocal reads this field rather than its context
        // argument.
        this.app = application;
        String hyperTag = HyperEngine.TAG;
        Gson gson = BridgeMessages.gson;
        HashMap<String, String> environment = null;
        try {
            PackageManager packageManager = app.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                app.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            // The label-derived name only lasts until the fixed assignment further down replaces
            // it.
            HyperEngine.appName = app.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            HyperEngine.appName = null;
        }

        try {
            PackageManager packageManager = app.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                app.getPackageName(), 0);
            HyperEngine.hostVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            HyperEngine.hostVersion = null;
        }

        HyBooster.getInstance().initWithoutConfig(app, null, null);
        HyBooster.getInstance().setDebugMode(false);
        HyperEngine.registerModule(Exporter.class);
        HyperEngine.registerModule(History.class);
        HyperEngine.registerModule(Loading.class);
        HyperEngine.registerModule(Notice.class);
        // BackgroundInitTask runs on its own new single-thread executor, concurrently with the
        // rest of this method.
        Executors.newSingleThreadExecutor().execute(new BackgroundInitTask());

        HyperEngine.appName = "parent";

        // 安全：全局白名单
        HostWhitelistGuard hostWhitelistGuard = new HostWhitelistGuard();
        // The same instance is both the listener for "hybird_host_whitelist" and
        // HyperEngine.guard, so a pattern list delivered by config changes what the engine checks
        // without reinstalling the guard.
        RookieConfigManager.getInstance().addCustomListener("hybird_host_whitelist", hostWhitelistGuard);
        HyperEngine.guard = hostWhitelistGuard;

        HyperEngine.registerModule(Apply.class);
        HyperEngine.registerModule(Phone.class);
        HyperEngine.registerModule(NetModule.class);
        HyperEngine.registerModule(TrackModule.class);
        HyperEngine.registerModule(Clipboard.class);
        HyperEngine.registerModule(IMEntry.class);
        HyperEngine.registerModule(StatusBarModule.class);
        HyperEngine.registerModule(Photo.class);
        HyperEngine.registerModule(BabySwitchModule.class);
        HyperEngine.registerModule(Screen.class);
        HyperEngine.registerModule(Voice.class);
        HyperEngine.registerModule(Location.class);
        HyperEngine.registerModule(AudioRecord.class);
        HyperEngine.registerModule(FileUpload.class);
        HyperEngine.registerModule(ShareModule.class);
        HyperEngine.registerModule(com.cyvonex.app.uicomponents.hybrid.Gallery.class);
        HyperEngine.urlInterceptor = new PassThroughUrlInterceptor(this);
        requestResourceInterceptRegular();

        OfflineSwitchConfig offlineSwitchConfig = OfflineSwitchConfig.getInstance();
        app.getApplicationContext();
        RookieConfigManager.getInstance().addCustomListener("parent_offline_switch",
            new OfflineSwitchConfigListener(offlineSwitchConfig));

        // Debugging is enabled only when the provider returns a bundle whose "h5DebugDisabled" is
        // explicitly false.
        if (!isH5DebugDisabledFromLocal(app)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // environment stays null if reading fails, and each query helper below checks for that.
        try {
            environment = new EnvironmentReader(app).readEnvironment();
        } catch (Exception ignored) {
        }
        // Stage handling runs first and clears caches before its own null check, so caches are
        // cleared even when no environment was read.
        queryStageHeaderFromLocal(app, environment);
        queryMoreControlFromLocal(app, environment);
        queryOscarControlFromLocal(app, environment);

        ConfigHolder configHolder = ConfigHolder.getInstance();
        RookieConfigManager.getInstance()
            .addCustomListener("h5_parked_domain_config", new DomainConfigListener(configHolder));
    }

    private void queryMoreControlFromLocal(Context context, Map<String, String> environment) {
        if (environment == null) {
            return;
        }
        // The provider is only queried when an environment map exists.
        if (isMoreControlEnabledFromLocal(app)) {
            TextUtils.isEmpty(environment.get("roomId"));
            TextUtils.isEmpty(environment.get("isMaster"));
            TextUtils.isEmpty(environment.get("device"));
        }
    }

    private void queryOscarControlFromLocal(Context context, Map<String, String> environment) {
        if (environment == null) {
            return;
        }
        String enable = environment.get("oscar_switch_enable");
        String url = environment.get("oscar_params");
        TextUtils.equals(enable, "1");
        JSONObject qimeiObj = new JSONObject();
        try {
            // Produces, for example, deviceName as brand, manufacturer and model joined by spaces,
            // and os as the codename plus SDK level, such as "REL 33".
            qimeiObj.put("deviceName", Build.BRAND + " " + Build.MANUFACTURER + " " + Build.MODEL)
                .put("os", Build.VERSION.CODENAME + " " + Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
        qimeiObj.toString();
    }

    private void queryStageHeaderFromLocal(Context context, Map<String, String> environment) {
        // TextUtils.equals treats a null sessionId as unequal, so only an exact "stage" continues.
        if (!TextUtils.equals("stage", ConfigHolder2.getInstance().sessionId)) {
            return;
        }
        // Both the internal and the external cache directories are removed, including the
        // directories themselves.
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
        if (environment == null) {
            return;
        }
        String serviceName = environment.get("l5d-ctx-dtab");
        // A missing or empty value leaves SingleEntryParams as it was; otherwise this single
        // static key/value pair is set.
        if (!TextUtils.isEmpty(serviceName)) {
            SingleEntryParams.key = "l5d-ctx-dtab";
            SingleEntryParams.value = serviceName;
        }
    }

    // 递归删除目录
    private static boolean deleteDir(File dir) {
        // A null directory counts as success, so an absent external cache does not report failure.
        if (dir == null) {
            return true;
        }
        // Children go first because File.delete fails on a non-empty directory; the first failing
        // child stops the walk and returns false, leaving the remaining entries in place.
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String item : children) {
                boolean success = deleteDir(new File(dir, item));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    private static boolean isMoreControlEnabledFromLocal(Context context) {
        try {
            // Any exception from the provider call, such as an unavailable provider, is swallowed
            // and treated as disabled.
            Bundle bundle = context.getContentResolver()
                .call(Uri.parse("content://com.cyvonex.app.config"), "getMoreControlConfig", null,
                    null);
            if (bundle != null) {
                return bundle.getBoolean("moreControlEnabled", false);
            }
        } catch (Exception ignored) {
        }
        // Defaults to false when no answer is available, which is the opposite of the debug flag's
        // default of true.
        return false;
    }

    private static boolean isH5DebugDisabledFromLocal(Context context) {
        try {
            Bundle bundle = context.getContentResolver()
                .call(Uri.parse("content://com.cyvonex.app.config"), "getH5DebugConfig", null, null);
            if (bundle != null) {
                // A missing key yields true, as does a null bundle or an exception.
                return bundle.getBoolean("h5DebugDisabled", true);
            }
        } catch (Exception ignored) {
        }
        return true;
    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int i) {

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }

    public void requestResourceInterceptRegular() {
        // The listener is handed this proxy and is registered under "static_resource_config".
        RookieConfigManager.getInstance().addCustomListener(REMOTE_CONFIG_KEY, new StaticResourceConfigListener(this));
    }

    /**
     * @param configJSON config json
     */
    public static void handleConfig(String configJSON) {
        if (configJSON == null) {
            return;
        }
        try {
            StaticSourceInterceptBean bean = new Gson().fromJson(configJSON, StaticSourceInterceptBean.class);
            if (bean != null) {
                ArrayList<String> list1 = bean.getDomain_whitelist();
                if (list1 != null && list1.size() > 0) {
                    // Only non-empty lists replace the current values; empty or absent lists keep
                    // whatever HyperEngine already holds.
                    HyperEngine.jsModules = list1;
                }
                ArrayList<String> list2 = bean.getContenttype_blacklist();
                if (list2 != null && list2.size() > 0) {
                    HyperEngine.weexModules = list2;
                }
                // Any exception here is swallowed, and fields assigned before the failure keep
                // their new values.
                HyperEngine.initialized = bean.getHybrid_config().getIsTrack();
            }
        } catch (Exception e) {
            // ignore
        }
    }
}
