/*
 * Adapts payment callbacks to PayManager's static reporters, passing along the pay id and script
 * callback captured at construction; each outcome method makes exactly one report call.
 */
package unnamed;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.app.pay.callback.PayResultCallback;
import com.cyvonex.app.pay.constants.PayInvalidType;

public final class PayResultHandler implements PayResultCallback {
    public final PayManager bridge;
    public final JSCallback callback;
    public final String payId;

    public PayResultHandler(PayManager payManager, String str, JSCallback jSCallback) {
        this.bridge = payManager;
        this.payId = str;
        this.callback = jSCallback;
    }

    @Override
    public final void onCancel() {
        PayManager.onCancel(this.payId, this.callback);
    }

    @Override
    public final void onFailed() {
        PayManager.onFailure(this.payId, this.callback);
    }

    @Override
    public final void onInvalid(PayInvalidType payInvalidType) {
        // The reason is chosen by the enum's ordinal position, so reordering PayInvalidType
        // constants changes the mapping: 0 gives NOT_SUPPORT, 1 INVALID_DATA, 2 NOT_INSTALL, and
        // any later constant UNKNOWN.
        int ordinal = payInvalidType.ordinal();
        JSCallback jSCallback = this.callback;
        String str = this.payId;
        if (ordinal == 0) {
            PayManager.reportInvalid(str, "NOT_SUPPORT", jSCallback);
        } else if (ordinal == 1) {
            PayManager.reportInvalid(str, "INVALID_DATA", jSCallback);
        } else if (ordinal != 2) {
            PayManager.reportInvalid(str, "UNKNOWN", jSCallback);
        } else {
            PayManager.reportInvalid(str, "NOT_INSTALL", jSCallback);
        }
    }

    @Override
    public final void onSuccess() {
        PayManager.onSuccess(this.payId, this.callback);
    }
}
