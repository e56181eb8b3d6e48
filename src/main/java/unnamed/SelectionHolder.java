package unnamed;

import android.app.Activity;
import android.view.View;

import com.cyvonex.app.framework.view.BaseNavBar;
import com.cyvonex.app.lib.hybrid.iinterface.IWebViewLogicListener;
import com.cyvonex.app.lib.hybrid.view.HybridWebView;

/**
 * The web container's controller: its nav bar (title, back, close) and the hybrid web view,
 * the URL it opened and the one it shows.
 */
public final class SelectionHolder {
    public final BaseNavBar navBar;
    public final HybridWebView webView;
    public IWebViewLogicListener logicListener;
    public Activity activity;
    public Boolean loadDataState;
    /** The page loaded last; "about:blank" once the container is gone. */
    public String loadedUrl = "about:blank";
    /** The URL the container was opened with. */
    public String originUrl;
    public boolean reportPageLoad;

    public SelectionHolder(BaseNavBar navBar, HybridWebView webView) {
        this.navBar = navBar;
        this.webView = webView;
    }

    public void checkUrl(String url) {
        loadedUrl = url;
    }

    public void recordUrl(String url) {
        originUrl = url;
    }

    /** The close button: the container closes whatever the page history holds. */
    public void onActionClick() {
        if (logicListener != null) {
            logicListener.finishContainer();
        }
    }

    /** The back button: back through the page history, then the container closes. */
    public void onBackClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (logicListener != null) {
            logicListener.finishContainer();
        }
    }

    /** The page's title becomes the nav bar's title. */
    public static void notifyPageFinished(SelectionHolder holder, String title) {
        holder.navBar.setTitle(title);
    }

    /** Once the page has history, the nav bar offers the close button beside back. */
    public void updateClose() {
        navBar.setCloseVisibility(webView.canGoBack() ? View.VISIBLE : View.GONE);
    }
}
