/*
 * A NativeCallback that ignores every invocation; the host passed to the constructor is not
 * stored.
 */
package unnamed;

import com.cyvonex.libs.hyper.webview.NativeCallback;

import org.json.JSONObject;

public final class NoOpNativeCallback implements NativeCallback {
  public NoOpNativeCallback(VideoMediaBridge host) {}

  @Override
  public final void onInvoking(JSONObject params) {}
}
