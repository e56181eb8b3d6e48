package cn.com.cyvonex.libs.hybooster.webview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import cn.com.cyvonex.libs.hybooster.HyBooster;

/**
 * The WebView that offline packages serve pages to: a URL that a released package maps is taken
 * over by {@link HyBoosterWebViewClient}.
 */
public class HyBoosterWebView extends WebView {
    public HyBoosterWebView(Context context) {
        super(context);
    }

    public HyBoosterWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HyBoosterWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether an offline package serves this URL. */
    public boolean resourceInterceptAdjust(WebView view, String url) {
        return !TextUtils.isEmpty(HyBooster.convertToLocal(url));
    }
}
