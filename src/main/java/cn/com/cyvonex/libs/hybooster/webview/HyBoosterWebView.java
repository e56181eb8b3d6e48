package cn.com.cyvonex.libs.hybooster.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that offline packages serve pages to. No offline package is installed yet, so it
 * takes over no request.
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
        return false;
    }
}
