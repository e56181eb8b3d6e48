/*
 * Forwards each outcome of a Ping++ payment to PayManager's static reporters. Each report is
 * tagged "pay/pingpp" and carries the page's JSCallback, so the page learns whether the payment
 * succeeded, failed, was cancelled or was invalid.
 */
package unnamed;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.pay.callback.PayResultCallback;
import com.cyvonex.app.pay.constants.PayInvalidType;

/** Relays a Ping++ payment's outcome to the page's callback. */
public final class PingppCallbackListener implements PayResultCallback {
    public final PayManager payManager;
    public final JSCallback callback;

    public PingppCallbackListener(PayManager payManager, JSCallback callback) {
        this.payManager = payManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        PayManager.onSuccess("pay/pingpp", callback);
    }

    @Override
    public void onFailed() {
        PayManager.onFailure("pay/pingpp", callback);
    }

    @Override
    public void onCancel() {
        PayManager.onCancel("pay/pingpp", callback);
    }

    @Override
    public void onInvalid(PayInvalidType type) {
        // The invalid reason reaches the page as the enum constant's name.
        PayManager.reportInvalid("pay/pingpp", type.name(), callback);
    }
}
