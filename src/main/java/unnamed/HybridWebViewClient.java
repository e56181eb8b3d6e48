package unnamed;

import android.webkit.WebView;

/**
 * The container's page listener: the title until the page has one, the close button once the page
 * has history, and the net error view when the load fails.
 */
public final class HybridWebViewClient extends WebViewClientBase {
    public final SelectionHolder holder;

    public HybridWebViewClient(SelectionHolder holder, Object unused) {
        this.holder = holder;
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        holder.loadedUrl = url;
    }

    @Override
    public void onPageFinished() {
        holder.reportPageLoad = true;
        holder.updateClose();
    }

    @Override
    public void onVisitedHistoryUpdated() {
        holder.updateClose();
    }

    @Override
    public void onReceivedError() {
        if (holder.logicListener != null) {
            holder.logicListener.showNetError();
        }
    }
}
