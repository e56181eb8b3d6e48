/*
 * Reads ConnectivityManager's active network for connection checks and a type label; the two
 * booleans differ only in which NetworkInfo flag they test.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current network: whether there is one, and its kind (none, wifi or mobile).
 */
public final class NetworkUtil {
    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which each caller treats as no network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable();
    }

    public static String getNetworkType(Context context) {
        // Only this method tolerates a null context; the others would throw on it.
        if (context == null) return "unknown";
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) return "none";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
        // Any connected non-Wi-Fi type, Ethernet included, is reported as mobile.
        return "mobile";
    }
}
