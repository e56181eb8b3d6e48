/*
 * Reports the active connection type to JS as a netType string: "none", "wifi", "2G", "3G", "4G"
 * or "other". The connection type and mobile subtype from ConnectivityManager are first mapped to
 * an integer code. A switch then turns that code into the string sent back in a 200 payload.
 */
package com.cyvonex.app.lib.hybrid.function;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.Keep;

import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.Module;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Analytics;
import unnamed.ResultPayload;

/**
 * net/gettype
 *
 */
@Keep
@Module(name = "net", forWebView = true, forWeex = true)
public class NetModule extends HyperModule {

    @JSMethod
    public void gettype(JSCallback callback) {

        Context context = getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();

        // 0: none, 1: wifi, 2: 2G, 3: 3G, 4: 4G, -1: other
        int netType = 0;

        // A null network gives "none". An active network that is neither wifi nor mobile
        // reports "other".
        if (info != null) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The subtype only matters for mobile connections, so it is read inside this
                // branch. The TelephonyManager is used only for the roaming checks.
                int subType = info.getSubtype();
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // && binds tighter than ||. The roaming check guards only EVDO_0 and CDMA below.
                // A roaming LTE link reports "4G", and roaming UMTS still reports "3G".
                if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                    netType = 4;
                } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS
                        || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        && !telephonyManager.isNetworkRoaming()) {
                    // Subtypes not listed in any branch fall through to -1. For example, HSPA or
                    // EVDO_A ends as "other", not "3G".
                    netType = 3;
                } else if (subType == TelephonyManager.NETWORK_TYPE_GPRS
                        || subType == TelephonyManager.NETWORK_TYPE_EDGE
                        || subType == TelephonyManager.NETWORK_TYPE_CDMA
                        && !telephonyManager.isNetworkRoaming()) {
                    // For example, CDMA while roaming fails its guarded clause and matches nothing
                    // else, so it becomes -1 and "other". EDGE while roaming still reports "2G".
                    netType = 2;
                } else {
                    netType = -1;
                }
            } else {
                netType = -1;
            }
        }

        String netTypeStr;
        // The only code outside 0 to 4 set above is -1, which the default maps to "other".
        switch (netType) {
            case 0:
                netTypeStr = "none";
                break;
            case 1:
                netTypeStr = "wifi";
                break;
            case 2:
                netTypeStr = "2G";
                break;
            case 3:
                netTypeStr = "3G";
                break;
            case 4:
                netTypeStr = "4G";
                break;
            default:
                netTypeStr = "other";
                break;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The catch only satisfies the checked JSONException that put declares; netType is
            // simply left out if it is thrown.
            jsonObject.put("netType", netTypeStr);
        } catch (JSONException ignored) {
        }

        Analytics.monitorSuccess("net/gettype");
        // The reply always carries status 200; the connection type is in the netType field.
        callback.invoke(new ResultPayload(200, "OK", jsonObject));
    }
}
