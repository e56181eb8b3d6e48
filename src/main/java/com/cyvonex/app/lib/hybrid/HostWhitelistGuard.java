/*
 * Decides whether a URL's host is allowed by matching it against a list of regular expressions
 * that arrives as a JSON string array through the config callback. When no list is set, or the
 * list is empty, a single built-in pattern is used instead. inspect rejects empty URLs and URLs
 * without a host before any matching.
 */
package com.cyvonex.app.lib.hybrid;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvonex.app.lib.rc.iinterface.CustomConfigListener;
import com.cyvonex.libs.hyper.webview.Guard;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 白名单
 *
 * @desc - h5域名白名单
 */
public final class HostWhitelistGuard implements Guard, CustomConfigListener {

    /**
     * 默认匹配(^([^.]+\\.)*cyvonex(-qa)?\\.com\\.cn$)
     */
    private static final String DEFAULT_HOST_PATTERN = "^([^.]+\\.)*vipkid(-qa)?\\.com\\.cn$";
    /**
     * Replaced as a whole by onConfigComming, and null until the first successful parse.
     */
    public List<String> hostPatterns;

    @Override
    public final boolean inspect(String url) {
        if(TextUtils.isEmpty(url)) return false;
        Uri uri = Uri.parse(url);
        if(uri == null) return false;
        String host = uri.getHost();
        if(TextUtils.isEmpty(host)) return false;
        List<String> patterns = hostPatterns;
        if(patterns == null || patterns.size() == 0) {
            patterns = new ArrayList<>();
            patterns.add(DEFAULT_HOST_PATTERN);
        }
        // Patterns are compiled on every call, and matches() requires the whole host to match
        // rather than a substring; a malformed pattern makes Pattern.compile throw out of inspect.
        for(String pattern : patterns) {
            Pattern p = Pattern.compile(pattern);
            if(p.matcher(host).matches()) return true;
        }
        return false;
    }

    @Override
    public final void onConfigComming(String json) {
        Gson gson = new Gson();
        try {
            Type type = new AppGuard$1(this).getType();
            // A JSON parse failure is swallowed and leaves the previous list; a JSON null sets the
            // list to null, which makes inspect fall back to the default pattern.
            hostPatterns = gson.fromJson(json, type);
        } catch(Exception ignored) {
        }
    }
}
