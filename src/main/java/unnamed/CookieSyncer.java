/*
 * Writes every entry of the map as a key=value cookie into the WebView cookie store, once for each
 * of two domains with the same path, expiry and version attributes.
 */
package unnamed;

import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CookieSyncer {
    public static void syncCookies(HashMap map) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String testCookieSuffix = ";Domain=.qa.service.example;Path=/;expires=" + CookieExpiry.expiryDate() + ";Version=1;";
        String cookieSuffix = ";Domain=.service.example;Path=/;expires=" + CookieExpiry.expiryDate() + ";Version=1;";
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            cookieManager.setCookie(".qa.service.example", (String) entry.getKey() + '=' + entry.getValue() + testCookieSuffix);
            cookieManager.setCookie(".service.example", (String) entry.getKey() + '=' + entry.getValue() + cookieSuffix);
        }
        // flush persists the cookies written above to storage rather than leaving them only in
        // memory.
        cookieManager.flush();
    }
}
