/*
 * Builds strings that native code hands to a web page. One is a javascript: URL that passes a JSON
 * object to VKAppBridge.receiveFromNative. The other is a JSON report of one HTTP request with its
 * URL, code, timing, success flag and current network type, read from ConnectivityManager and
 * TelephonyManager at call time.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.cyvonex.libs.hyper.webview.HttpStatusBean;

import java.util.HashMap;

import org.json.JSONObject;

public final class BridgeMessages {
    public static final HashMap pendingCallbacks = new HashMap();
    public static Gson gson;

    /**
     * Escapes the JSON text so it survives inside a single-quoted JavaScript string literal.
     * Backslashes are doubled first, so the backslashes added by later replacements are not
     * doubled again. U+2028 and U+2029 are escaped because they end a line inside such a literal.
     * For {"a":"x'y"} the argument becomes {\"a\":\"x\'y\"}.
     */
    public static String buildReceiveScript(JSONObject jsonObject) {
        return StringUtils.concat("javascript:VKAppBridge.receiveFromNative('", jsonObject.toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\f", "\\f").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029"), "')");
    }

    public static String buildStatusReport(Context context, String url, int code, String method, String errorDesc, String responseTime) {
        String result;
        HttpStatusBean httpStatusBean = new HttpStatusBean();
        httpStatusBean.setUrl(url);
        httpStatusBean.setResponseTime(responseTime);
        httpStatusBean.setResponseCode(code + "");
        // Success means a 2xx code: 204 gives true, 304 gives false.
        httpStatusBean.setIsSuccess((code < 200 || code >= 300) ? "false" : "true");
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // 0 stays when there is no active network, and it reports none.
        int netType = 0;
        if (activeNetworkInfo != null) {
            // Any type but Wi-Fi and mobile reports "unkown".
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = 1;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = activeNetworkInfo.getSubtype();
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // LTE counts as 4g, roaming or not.
                if (subtype == TelephonyManager.NETWORK_TYPE_LTE) {
                    netType = 4;
                } else if (subtype == TelephonyManager.NETWORK_TYPE_UMTS || subtype == TelephonyManager.NETWORK_TYPE_HSDPA || (subtype == TelephonyManager.NETWORK_TYPE_EVDO_0 && !telephonyManager.isNetworkRoaming())) {
                    netType = 3;
                } else if (subtype == TelephonyManager.NETWORK_TYPE_GPRS || subtype == TelephonyManager.NETWORK_TYPE_EDGE || (subtype == TelephonyManager.NETWORK_TYPE_CDMA && !telephonyManager.isNetworkRoaming())) {
                    netType = 2;
                } else {
                    netType = -1;
                }
            } else {
                netType = -1;
            }
        }
        // Maps -1, 0, 1, 2, 3, 4 and 20 to their labels; any other value is written as its decimal
        // number.
        httpStatusBean.setNetType(netType != -1 ? netType != 0 ? netType != 1 ? netType != 2 ? netType != 3 ? netType != 4 ? netType != 20 ? netType + "" : "5g" : "4g" : "3g" : "2g" : "wifi" : "none" : "unkown");
        if (!TextUtils.isEmpty(method)) {
            httpStatusBean.setMethod(method);
        }
        if (!TextUtils.isEmpty(errorDesc)) {
            httpStatusBean.setErrorDesc(errorDesc);
        }
        Class intType = Integer.TYPE;
        Class longType = Long.TYPE;
        if (HttpStatusBean.class == intType || HttpStatusBean.class == longType) {
            result = "" + httpStatusBean;
        } else {
            // fastjson serializes the bean into the JSON string that is returned.
            result = JSON.toJSONString(httpStatusBean);
        }
        return result;
    }
}
