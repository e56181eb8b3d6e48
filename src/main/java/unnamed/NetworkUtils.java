/*
 * Reads the active network from ConnectivityManager and packs availability, Wi-Fi and type name
 * into a NetworkState.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The active network, its name and state.
 */
public final class NetworkUtils {
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static String getNetworkName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // No active network gives an empty name, never null.
        return info == null ? "" : info.getTypeName();
    }

    public static NetworkState getNetworkState(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Availability, not connection, marks the state online; Wi-Fi is set only when online, so
        // an offline state gets type UNKNOWN.
        boolean connected = info != null && info.isAvailable();
        return new NetworkState(connected, connected && info.getType() == ConnectivityManager.TYPE_WIFI, getNetworkName(context));
    }
}
