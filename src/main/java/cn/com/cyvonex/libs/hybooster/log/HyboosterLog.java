package cn.com.cyvonex.libs.hybooster.log;

import android.util.Log;

import cn.com.cyvonex.libs.hybooster.HyBooster;

/**
 * The offline package engine's log: written only in debug mode.
 */
public final class HyboosterLog {
    private static final String TAG = "HyBooster";

    public static void print(String msg) {
        if (HyBooster.getInstance().isDebugMode()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
