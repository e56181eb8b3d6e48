/*
 * Parses a JSON configuration string at startup into a ConfigBean and keeps its "extra" object
 * separately. It also stores a channel id and name set by callers. All state lives in static
 * fields that other startup code reads.
 */
package com.cyvonex.appengine.vkconfig;

import android.app.Application;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLifecycleHelper;

public class ConfigHelper {

    private static String mChannelId;
    private static String mChannelName;

    private static ConfigBean commonConfig;
    private static JSONObject extraConfig;

    public static void initConfigInfo(Application app, String configStr, boolean debug) {
        AppLifecycleHelper.init(app);
        AppLifecycleHelper.debug = debug;
        // Invalid JSON is only printed. Both config fields then keep their previous values, which
        // are null on the first call, and the log setup checks for that.
        try {
            JSONObject configObj = new JSONObject(configStr);
            Gson gson = new Gson();
            commonConfig = gson.fromJson(configObj.toString(), ConfigBean.class);
            // optJSONObject gives null when "extra" is missing or is not an object.
            extraConfig = configObj.optJSONObject("extra");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static ConfigBean getConfigInfo() {
        return commonConfig;
    }

    public static JSONObject getConfigExpand() {
        return extraConfig;
    }

    public static void setDebug(boolean isDebug) {
        AppLifecycleHelper.debug = isDebug;
    }


    public static void setChannelId(String mChannelId) {
        ConfigHelper.mChannelId = mChannelId;
    }

    public static String getChannelId() {
        return mChannelId;
    }


    public static void setChannelName(String mChannelName) {
        ConfigHelper.mChannelName = mChannelName;
    }

    public static String getChannelName() {
        return mChannelName;
    }

}
