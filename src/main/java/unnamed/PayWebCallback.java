package unnamed;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.util.H5PayResultModel;

/**
 * Alipay's answer to a payment it took over from a page: the page goes on to the return URL that
 * Alipay gives.
 */
public final class PayWebCallback implements H5PayCallback {
    public final PayManager payManager;
    public final WebView webView;

    public PayWebCallback(PayManager payManager, WebView webView) {
        this.payManager = payManager;
        this.webView = webView;
    }

    @Override
    public void onPayResult(H5PayResultModel result) {
        final String url = result.getReturnUrl();
        if (!TextUtils.isEmpty(url)) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(url);
                }
            });
        }
    }
}
