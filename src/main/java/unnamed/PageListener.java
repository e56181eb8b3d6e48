package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.cyvonex.app.lib.hybrid.webview.NotOverrideException;

/**
 * What the container hears of a page's loading from the hybrid web view's client.
 */
public abstract class PageListener {
    public void onPageStarted(WebView view, String url) {
    }

    public void onPageFinished() {
    }

    public void onReceivedError() {
    }

    public void onVisitedHistoryUpdated() {
    }

    public void onInterceptRequest(WebResourceRequest request) {
    }

    /** True when the listener took the URL; NotOverrideException leaves it to the web view. */
    public boolean shouldOverrideUrlLoading(String url) throws NotOverrideException {
        throw new NotOverrideException();
    }
}
