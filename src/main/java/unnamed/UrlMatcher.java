package unnamed;

import android.text.TextUtils;

/** Tells whether a clicked url is a given page: the same url, query and fragment aside. */
public final class UrlMatcher {
    private UrlMatcher() {}

    public static boolean matches(String url, String page) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(page)) {
            return false;
        }
        return strip(url).equals(strip(page));
    }

    private static String strip(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (query >= 0) end = Math.min(end, query);
        if (fragment >= 0) end = Math.min(end, fragment);
        return url.substring(0, end);
    }
}
