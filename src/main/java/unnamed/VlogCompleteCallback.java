package unnamed;

import com.cyvonex.libs.hyper.webview.NativeCallback;

import org.json.JSONObject;

/**
 * The page's answer to a call of VlogClassController's; nothing is done with it.
 */
public final class VlogCompleteCallback implements NativeCallback {
    public VlogCompleteCallback(VlogClassController host) {
    }

    @Override
    public final void onInvoking(JSONObject result) {
    }
}
