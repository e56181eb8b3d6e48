/*
 * Implements a NativeCallback that ignores both the bridge given to its constructor and every
 * invocation it receives.
 */
package unnamed;

import com.cyvonex.libs.hyper.webview.NativeCallback;

import org.json.JSONObject;

public final class EmptyNativeCallback2 implements NativeCallback {
    public EmptyNativeCallback2(VideoMediaBridge webViewHost) {
    }

    @Override // com.cyvonex.libs.hyper.webview.NativeCallback
    public void onInvoking(JSONObject jSONObject) {
    }
}
