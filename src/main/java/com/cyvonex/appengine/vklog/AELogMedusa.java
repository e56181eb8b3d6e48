/*
 * Startup hook that reads the log section of the parsed configuration when the application is
 * created. It builds a CommonConfig from that section, initializes the logger client with it, and
 * then registers device and app fields as common parameters for the sensor logger. It relies on
 * ConfigHelper.initConfigInfo having run first; with no config, vendor or log section it returns
 * early and does nothing. The other lifecycle callbacks are left empty.
 */
package com.cyvonex.appengine.vklog;

import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.cyvonex.appengine.vkconfig.ConfigBean;
import com.cyvonex.appengine.vkconfig.ConfigHelper;
import com.cyvonex.appengine.vklog.bean.VKAEBean;
import com.cyvonex.appengine.vklog.sensor.VKAESensorLog;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import unnamed.AppVersionUtil;
import unnamed.DeviceInfoUtil;

public class AELogMedusa implements ApplicationLifecycleCallbacks {


    @Override
    public void onCreate(Application app) {

        ConfigBean config = ConfigHelper.getConfigInfo();
        if (config == null || config.getVendor() == null || config.getVendor().getLog() == null)
            return;

        ConfigBean.Vendor.Log logConfig = config.getVendor().getLog();

        CommonConfig commonConfig = new CommonConfig();

        // Empty URL and path are skipped, so CommonConfig keeps whatever values it already holds
        // for them.
        if (!TextUtils.isEmpty(logConfig.getServerUrl()))
            commonConfig.setSaUrl(logConfig.getServerUrl());

        if (!TextUtils.isEmpty(logConfig.getFilePath()))
            commonConfig.setLogPath(logConfig.getFilePath());

        // The APM logger drops a message whose level is below its stored value. For example, a
        // configured APM level of 3 is stored as 4, while a missing or 0 level becomes 1 and lets
        // every level through.
        commonConfig.setFileLogLevel(changeLevel(logConfig.getDefaultFileLevel()));
        commonConfig.setApmLogLevel(changeLevel(logConfig.getDefaultApmLevel()));
        commonConfig.setSensorLogLevel(changeLevel(logConfig.getDefaultFileLevel()));
        commonConfig.setDebugMode(logConfig.getDebugMode());
        commonConfig.setSaPrefix(logConfig.getSaPrefix());

        // The product id is optional; without it VKAELoggerClient.init skips the APM setup.
        if (config.getVendor() != null && config.getVendor().getApm() != null) {
            commonConfig.setProductId(config.getVendor().getApm().getProductId());
        }

        VKAELoggerClient.getInstance().init(app, commonConfig);

        VKAEBean aeBean = new VKAEBean();
        aeBean.app_device_id = DeviceInfoUtil.getDeviceId(app);
        // Both app_name and product take the app name, and business takes the English name. The
        // channel id stays null unless setChannelId ran before this hook.
        aeBean.app_name = config.getApp_name();
        aeBean.product = config.getApp_name();
        aeBean.business = config.getApp_name_en();
        aeBean.channel_id = ConfigHelper.getChannelId();
        aeBean.app_build_version = AppVersionUtil.getAppVersion(app);
        VKAESensorLog.registerCommonParams(aeBean);

    }

    // Maps the configured level (2..5) to its bit flag; anything else means all levels
    private int changeLevel(int level) {
        switch (level) {
            case 5:
                return 16;
            case 4:
                return 8;
            case 3:
                return 4;
            case 2:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int i) {

    }
}
