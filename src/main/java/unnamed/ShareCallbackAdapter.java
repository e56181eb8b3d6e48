/*
 * Share-result callback that holds the WebView and URL behind a share request and passes them,
 * with the channel and result it receives, to ShareManager.respondToWeb together with the owning
 * manager.
 */
package unnamed;

import android.webkit.WebView;

import com.cyvonex.app.share.iinterface.ShareResultCallback;
import com.cyvonex.app.share.model.ShareChannel;
import com.cyvonex.app.share.model.ShareResult;

public final class ShareCallbackAdapter implements ShareResultCallback {
    public final ShareManager owner;
    public final WebView webView;
    public final String url;

    public ShareCallbackAdapter(final ShareManager owner, final WebView webView, final String url) {
        this.owner = owner;
        this.webView = webView;
        this.url = url;
    }

    public final void onResult(final ShareChannel shareChannel, final ShareResult shareResult) {
        ShareManager.respondToWeb(owner, webView, url, shareChannel, shareResult);
    }
}
