package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * What the container hears from the hybrid web view's chrome client: the title and file choosers.
 */
public abstract class WebChromeClientBase {
    public void onReceivedTitle(WebView view, String title) {
    }

    /** True when the listener owns the callback. */
    public boolean onShowFileChooser(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        return false;
    }

    public void onOpenFileChooser(ValueCallback<Uri> callback, String acceptType) {
    }
}
