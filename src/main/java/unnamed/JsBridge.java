package unnamed;

import android.content.Context;

import com.cyvonex.libs.hyper.webview.HyperWebView;

/**
 * The object the hybrid web view adds to its pages as "VKAppBridge"; its context is dropped when
 * the view leaves the window.
 */
public final class JsBridge {
    public final HyperWebView webView;
    public Context context;

    public JsBridge(HyperWebView webView) {
        this.webView = webView;
        this.context = webView.getContext();
    }
}
