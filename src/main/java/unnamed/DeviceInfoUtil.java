/*
 * Gives a device identifier. It uses the Android ID from secure settings when that is non-empty.
 * Otherwise it falls back to a lowercase, colon-separated hardware address, read first from a
 * wlan0 or eth0 interface and then from the Wi-Fi connection info.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public final class DeviceInfoUtil {
    /**
     * Filled on first lookup; a null result is not cached, so the settings query repeats on the
     * next call.
     */
    public static String cachedAndroidId;

    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        }
        return cachedAndroidId;
    }

    public static String getDeviceId(Context context) {
        try {
            String deviceId = getAndroidId(context);
            // The address is used only when the Android ID is null or empty; any exception gives
            // null.
            return !TextUtils.isEmpty(deviceId) ? deviceId : getMacAddress2(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getMacAddress2(Context context) {
        String macAddress = "";
        if (context == null) {
            return "";
        }
        String address = null;
        try {
            Enumeration<NetworkInterface> netInterfaces = NetworkInterface.getNetworkInterfaces();
            while (netInterfaces.hasMoreElements()) {
                NetworkInterface netInterface = netInterfaces.nextElement();
                // The first interface named wlan0 or eth0 ends the loop, even if it reports no
                // address.
                if ("wlan0".equals(netInterface.getName()) || "eth0".equals(netInterface.getName())) {
                    byte[] mac = netInterface.getHardwareAddress();
                    if (mac != null && mac.length != 0) {
                        StringBuilder buf = new StringBuilder();
                        byte[] bytes = mac;
                        int length = bytes.length;
                        for (int i = 0; i < length; ++i) {
                            byte b = bytes[i];
                            // Each byte becomes two uppercase hex digits and a colon; the trailing
                            // colon is then dropped and the text lowercased, so bytes 0x02 0xAB
                            // give "02:ab".
                            buf.append(String.format("%02X:", Byte.valueOf(b)));
                        }
                        if (buf.length() > 0) {
                            buf.deleteCharAt(buf.length() - 1);
                        }
                        address = buf.toString().toLowerCase(Locale.getDefault());
                    }
                    break;
                }
            }
        } catch (Throwable th) {
        }
        if (TextUtils.isEmpty(address)) {
            try {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                // The permission check goes through reflection on Context. 0 is the granted
                // result; without it macAddress stays empty. Any failure in this block is
                // swallowed.
                int checkPermission = ((Integer) Class.forName("android.content.Context").getMethod("checkSelfPermission", String.class).invoke(context, "android.permission.ACCESS_WIFI_STATE")).intValue();
                if (checkPermission == 0) {
                    WifiInfo wifiInfo = wifi.getConnectionInfo();
                    macAddress = wifiInfo.getMacAddress();
                }
            } catch (Throwable th2) {
            }
            // The result is whatever the Wi-Fi info returned, or empty. Errors in the interface
            // scan above are likewise ignored.
            address = macAddress;
        }
        return address;
    }
}
