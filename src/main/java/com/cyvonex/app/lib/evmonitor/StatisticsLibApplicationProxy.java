/*
 * Sets up statistics at application start, ordered by its @Start annotation to run after the
 * LAccount and LSession starters. It initializes the shared tracker singleton once. It then
 * attaches common properties: package name, a fixed product value, and device id and build version
 * from the config manager. Last it registers a network change receiver and login listeners. The
 * other lifecycle callbacks do nothing.
 */
package com.cyvonex.app.lib.evmonitor;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.lib.evmonitor.Core.NetReceiver;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.HashMap;

import unnamed.AnalyticsTracker2;
import unnamed.ConfigManager;
import unnamed.EventTrackerImpl;
import unnamed.LoginInfoCallback;
import unnamed.LoginStateListener;
import unnamed.NymphTracker;
import unnamed.SensorsTracker;
import unnamed.UserAccountManager;

@Start(name = "LEventMonitor", after = "LAccount,LSession")
public class StatisticsLibApplicationProxy implements ApplicationLifecycleCallbacks {
    private static final String PROPERTY_PRODUCT = "parent";
    private static final String KEY_PROPERTY_PRODUCT = "product";
    private static final String KEY_PROPERTY_APP_NAME = "app_name";
    private static final String KEY_DEVICE_ID = "app_device_id";
    private static final String KEY_BUILD_VERSION = "app_build_version";

    @Override
    public void onCreate(Application application) {
        // 初始化
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        // Double-checked locking: the outer check skips the lock once the tracker is initialized,
        // and the inner check stops two racing threads from both creating trackers.
        if (!tracker.initialized) {
            synchronized (tracker) {
                if (!tracker.initialized) {
                    if (application == null) {
                        throw new NullPointerException("the context can not be null when init statistics");
                    }
                    // The trackers get the application context. The initialized flag is set only
                    // after all three trackers exist.
                    tracker.context = application.getApplicationContext();
                    (tracker.sensorsTracker = new SensorsTracker()).init(tracker.context);
                    (tracker.nymphTracker = new NymphTracker()).init(tracker.context);
                    tracker.eventTracker = new EventTrackerImpl();
                    tracker.initialized = true;
                }
            }
        }
        // 设置元数据
        HashMap metaData = new HashMap<>();
        metaData.put(KEY_PROPERTY_APP_NAME, application.getPackageName());
        metaData.put(KEY_PROPERTY_PRODUCT, PROPERTY_PRODUCT);
        ConfigManager configManager = ConfigManager.getInstance();
        // refreshParams runs before each value is read, so the device id ("uid") and build version ("vn") come from
        // loaded config.
        configManager.refreshParams(ConfigManager.sContext, ConfigManager.sConfig);
        metaData.put(KEY_DEVICE_ID, configManager.commonParams.get("uid"));
        ConfigManager versionConfigManager = ConfigManager.getInstance();
        versionConfigManager.refreshParams(ConfigManager.sContext, ConfigManager.sConfig);
        metaData.put(KEY_BUILD_VERSION, versionConfigManager.commonParams.get("vn"));
        tracker.setCommonProperties(metaData);
        // 注册网络状态变化的广播
        registerNetChangedReciever(application);
        // 注册登录信息
        registerLoginInfo(application.getApplicationContext());
    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * 注册网络状态广播
     */
    private void registerNetChangedReciever(Context context) {
        // Covers Wi-Fi state, network state and connectivity broadcasts. Each call registers a new
        // NetReceiver instance on the given context.
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(new NetReceiver(), filter);
    }

    /**
     * Both listeners receive this proxy and the context and are added to lists on the account
     * manager fetched here. Nothing in this class removes them.
     */
    private void registerLoginInfo(Context context) {
        UserAccountManager userAccountManager = UserAccountManager.getInstance(context);
        LoginInfoCallback loginInfoCallback = new LoginInfoCallback(this, context, userAccountManager);
        LoginStateListener loginStateListener = new LoginStateListener(this, context);
        // 添加登录监听器
        userAccountManager.loginListeners.add(loginStateListener);
        // 登录信息变化检测
        userAccountManager.checkAccountListeners.add(loginInfoCallback);
    }
}
