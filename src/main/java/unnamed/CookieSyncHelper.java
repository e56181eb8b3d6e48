package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.List;

/**
 * Writes the account's cookies into the WebView cookie store, so H5 pages see the logged-in user.
 */
public final class CookieSyncHelper {
    public static volatile CookieSyncHelper instance;
    public final Context context;

    private CookieSyncHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CookieSyncHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (CookieSyncHelper.class) {
                if (instance == null) {
                    instance = new CookieSyncHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * urls and cookies are parallel lists: cookie i is set for url i. Empty entries are skipped.
     */
    public void setCookies(List<String> urls, List<String> cookies) {
        if (urls == null || cookies == null) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        int count = Math.min(urls.size(), cookies.size());
        for (int i = 0; i < count; i++) {
            String url = urls.get(i);
            String cookie = cookies.get(i);
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(cookie)) {
                cookieManager.setCookie(url, cookie);
            }
        }
        cookieManager.flush();
    }

    /** Writes the cookies set so far to storage. */
    public void flush() {
        CookieManager.getInstance().flush();
    }
}
