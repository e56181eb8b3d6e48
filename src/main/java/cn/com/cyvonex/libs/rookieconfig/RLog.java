package cn.com.cyvonex.libs.rookieconfig;

import android.util.Log;

/**
 * The log of the config and lane library.
 */
public class RLog {
    private static final String TAG = "RookieConfig";

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
