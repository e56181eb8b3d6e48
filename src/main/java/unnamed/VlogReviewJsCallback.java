package unnamed;

import com.cyvonex.libs.hyper.webview.NativeCallback;

import org.json.JSONObject;

/**
 * The page's answer to a call of VlogReviewBridge's; nothing is done with it.
 */
public final class VlogReviewJsCallback implements NativeCallback {
    public VlogReviewJsCallback(VlogReviewBridge host) {
    }

    @Override
    public final void onInvoking(JSONObject result) {
    }
}
