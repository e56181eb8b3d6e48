/*
 * Runs at application start as the LConfig starter and lets a debug environment choice override
 * API hosts. configEnv reads the environment map from EnvDBControl and records its env name as the
 * session id. It copies each non-empty host entry into the static APIConfig fields and, when any
 * field changed, shows a long Toast listing all four hosts. The other lifecycle callbacks do
 * nothing.
 */
package com.cyvonex.app.net.config;

import android.app.Application;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.net.config.env.EnvDBControl;
import com.cyvonex.app.net.config.env.ToolConstants;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.Map;

import unnamed.ConfigHolder2;

@Start(name = "LConfig")
public class ConfigApplicationProxy implements ApplicationLifecycleCallbacks {
    private static final String TAG = "ConfigApplicationProxy";

    private void configEnv(Application app) {
        // A failing query leaves map null, which is handled the same as the null returned outside
        // debug mode.
        Map<String, String> map = null;
        try {
            EnvDBControl envDBControl = new EnvDBControl(app);
            map = envDBControl.query();
        } catch (Exception e) {
            e.getMessage();
        }

        // Set before the null check so that a missing map or name still resets the session id to
        // an empty string.
        ConfigHolder2.getInstance().sessionId = map != null && map.get(ToolConstants.Env.ENV_NAME) != null ? map.get(ToolConstants.Env.ENV_NAME) : "";
        if (map == null) return;
        // Empty or absent entries keep the existing APIConfig value, so only overridden hosts
        // count as a change and trigger the Toast.
        boolean isChanged = false;
        String host = map.get(ToolConstants.Env.HOST);
        if (!TextUtils.isEmpty(host)) {
            APIConfig.sHost = host;
            isChanged = true;
        }
        String hostSuffix = map.get(ToolConstants.Env.HOST_SUFFIX);
        if (!TextUtils.isEmpty(hostSuffix)) {
            APIConfig.sHostSuffix = hostSuffix;
            isChanged = true;
        }
        String parentAppBackHost = map.get(ToolConstants.Env.PARENT_APP_BACK_HOST);
        if (!TextUtils.isEmpty(parentAppBackHost)) {
            APIConfig.sParentAppBackHost = parentAppBackHost;
            isChanged = true;
        }
        String parentAppHost = map.get(ToolConstants.Env.PARENT_APP_HOST);
        if (!TextUtils.isEmpty(parentAppHost)) {
            APIConfig.sParentAppHost = parentAppHost;
            isChanged = true;
        }
        if (isChanged) {
            Toast.makeText(app,
                    "Host: " + APIConfig.sHost +
                            "\nHostSuffix: " + APIConfig.sHostSuffix +
                            "\nParentAppHost: " + APIConfig.sParentAppHost +
                            "\nParentAppBackHost: " + APIConfig.sParentAppBackHost,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Application app) {
        configEnv(app);
    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onConfigurationChanged(Configuration config) {

    }

    @Override
    public void onLowMemory() {

    }
}
