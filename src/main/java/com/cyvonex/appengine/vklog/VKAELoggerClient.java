/*
 * Lazily created singleton that holds the shared CommonConfig and one logger per destination,
 * keyed "console", "file", "sensor" and "apm". init must run before getDefaultPath, which uses the
 * stored Application, and before the logger map has any entries. setUserId forwards a user id to
 * the sensor logger, and to APM as well when a product id is configured.
 */
package com.cyvonex.appengine.vklog;

import android.app.Application;
import android.text.TextUtils;

import com.cyvonex.appengine.vklog.apm.VKAEApmLog;
import com.cyvonex.appengine.vklog.base.ILog;
import com.cyvonex.appengine.vklog.console.VKAEConsoleLog;
import com.cyvonex.appengine.vklog.file.VKAEFileLog;
import com.cyvonex.appengine.vklog.sensor.VKAESensorLog;

import java.util.HashMap;

import unnamed.AppLifecycleHelper;

public class VKAELoggerClient {

    private CommonConfig commonConfig;
    private HashMap<String, ILog> logers = new HashMap<>();

    private Application context;

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully built instance.
     */
    private static volatile VKAELoggerClient INSTANCE = null;

    private VKAELoggerClient() {
    }

    public static VKAELoggerClient getInstance() {
        if (INSTANCE == null)
            synchronized (VKAELoggerClient.class) {
                if (INSTANCE == null)
                    INSTANCE = new VKAELoggerClient();
            }
        return INSTANCE;
    }

    public void init(Application context, CommonConfig commonConfig) {
        this.context = context;
        this.commonConfig = commonConfig;

        // Calling init again replaces each logger with a new instance under the same key.
        logers.put("console", new VKAEConsoleLog());
        logers.put("file", new VKAEFileLog());
        logers.put("sensor", new VKAESensorLog());
        logers.put("apm", new VKAEApmLog());

        // Sensor debug mode needs both the config flag and the global debug flag to be true.
        VKAESensorLog.initSensorConfig(context, commonConfig.isDebugMode() && AppLifecycleHelper.debug);

        if (!TextUtils.isEmpty(commonConfig.getProductId()))
            VKAEApmLog.initApmConfig(context, commonConfig.getProductId());

    }

    public void setUserId(String userId) {
        if (TextUtils.isEmpty(userId)) return;

        if (commonConfig != null && !TextUtils.isEmpty(commonConfig.getProductId()))
            VKAEApmLog.setApmConfig(commonConfig.getProductId(), userId);

        VKAESensorLog.setUserId(userId);
    }

    public CommonConfig getCommonConfig() {
        // Before init, this creates a default CommonConfig and keeps it, so the level checks in
        // the loggers still have a config to read; init later replaces it.
        if (commonConfig == null)
            commonConfig = new CommonConfig();
        return commonConfig;
    }

    public String getDefaultPath() {
        return context.getCacheDir().getAbsolutePath();
    }

    public HashMap<String, ILog> getLogers() {
        return logers;
    }

}
