/*
 * On click, opens the /app/systemdetected route using the web view's mContext; the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import com.cyvonex.app.lib.hybrid.view.HybridWebView;

public final class OpenSystemDetectedListener implements View.OnClickListener {

    public final HybridWebView webView;

    public OpenSystemDetectedListener(HybridWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onClick(View view) {
        SingletonHolder.instance.build("/app/systemdetected").navigation(this.webView.mContext);
    }
}
