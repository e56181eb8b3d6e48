/*
 * Reads and writes three values in the private "net" shared-preferences file. Each getter and
 * setter opens the file anew through prefs(). The setters use apply(), so the disk write happens
 * in the background while a read right after already sees the new value.
 */
package com.cyvonex.app.net.db.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The network settings kept between launches: the HTTPDNS switch and its config version, and the
 * lane dispatcher config.
 */
public class NetPreferences {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("net", Context.MODE_PRIVATE);
    }

    public static boolean getHttpDnsEnable(Context context) {
        // Off until a value has been stored.
        return prefs(context).getBoolean("httpDnsEnable", false);
    }

    public static void setHttpDnsEnable(Context context, boolean enable) {
        prefs(context).edit().putBoolean("httpDnsEnable", enable).apply();
    }

    public static String getHttpDnsEnableVersion(Context context) {
        // Empty string until a version has been stored.
        return prefs(context).getString("httpDnsEnableVersion", "");
    }

    public static void setHttpDnsEnableVersion(Context context, String version) {
        prefs(context).edit().putString("httpDnsEnableVersion", version).apply();
    }

    public static String getChainConfig(Context context) {
        // Empty string until a config has been stored.
        return prefs(context).getString("chainConfig", "");
    }

    public static void setChainConfig(Context context, String config) {
        prefs(context).edit().putString("chainConfig", config).apply();
    }
}
