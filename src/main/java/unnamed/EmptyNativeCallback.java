/*
 * Web-view native callback that ignores both its constructor argument and every invocation
 * payload.
 */
package unnamed;

import com.cyvonex.libs.hyper.webview.NativeCallback;

import org.json.JSONObject;

public final class EmptyNativeCallback implements NativeCallback {
    public EmptyNativeCallback(VideoMediaBridge videoMediaBridge) {
    }

    public final void onInvoking(JSONObject json) {
    }
}
