package unnamed;

import com.cyvonex.libs.hyper.webview.NativeCallback;

import org.json.JSONObject;

/**
 * The page's answer to a call of VideoMediaBridge's; nothing is done with it.
 */
public final class MediaStatusCallback implements NativeCallback {
    public MediaStatusCallback(VideoMediaBridge host) {
    }

    @Override
    public final void onInvoking(JSONObject result) {
    }
}
