package unnamed;

import com.cyvonex.app.lib.hybrid.view.HybridWebView;

/**
 * Reload from the error view (or when the network comes back): the failed page loads again.
 */
public final class WebActionListener implements HybridWebView.OnActionListener {
    public final SelectionHolder holder;

    public WebActionListener(SelectionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReload(String url) {
        holder.webView.errorVisibility(android.view.View.GONE);
        holder.webView.loadUrl(url == null || "about:blank".equals(url) ? holder.loadedUrl : url);
    }
}
