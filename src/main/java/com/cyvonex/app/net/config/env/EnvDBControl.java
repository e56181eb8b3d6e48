/*
 * Supplies the debug environment's host map from a string saved in shared preferences. query
 * returns null unless the static isDebug flag is set. Otherwise it reads the debug_env key,
 * defaulting to online, and maps stage, pre or anything else to one of three fixed host sets.
 */
package com.cyvonex.app.net.config.env;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class EnvDBControl {

    private final Context mContext;
    /**
     * Cached on first use from whichever context calls getString first, then reused for every
     * later call.
     */
    private static SharedPreferences sharedPreferences;

    public EnvDBControl(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static String getString(Context context, String key, String defaultValue) {
        if (sharedPreferences == null)
            sharedPreferences = context.getSharedPreferences("common_sharepre", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Off by default, so query returns null until some caller sets it.
     */
    public static boolean isDebug = false;
    public static final String ENV_STRING = "debug_env";

    /**
     * 获取当前环境的 HOST 配置，非调试模式下返回 null
     */
    public Map<String, String> query() {
        if (!isDebug) {
            return null;
        }
        String env = EnvDBControl.getString(mContext, EnvDBControl.ENV_STRING, "online");
        Map<String, String> map = new HashMap<>();
        if ("stage".equals(env)) {
            // 测试环境
            map.put(ToolConstants.Env.ENV_NAME, "stage");
            map.put(ToolConstants.Env.HOST, "http://stage-mobile.app-qa.example");
            map.put(ToolConstants.Env.PARENT_APP_HOST, "http://stage-parent-app.app-qa.example");
        } else if ("pre".equals(env)) {
            // 预发环境
            map.put(ToolConstants.Env.ENV_NAME, "pre");
            map.put(ToolConstants.Env.HOST, "https://pre-mobile.app.example");
            map.put(ToolConstants.Env.PARENT_APP_HOST, "https://pre-parent-app.app.example");
        } else {
            //线上环境
            map.put(ToolConstants.Env.ENV_NAME, "default");
            map.put(ToolConstants.Env.HOST, "https://mobile.app.example");
            map.put(ToolConstants.Env.PARENT_APP_HOST, "https://parent-app.app.example");
        }
        return map;
    }


}
