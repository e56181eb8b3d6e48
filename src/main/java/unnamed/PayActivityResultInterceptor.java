/*
 * Turns a finished payment activity's result into callbacks on a PayManager. Results under the
 * payment SDK's request code go to the manager's result callback or to dispatchInvalid, and
 * request code 10 goes to its JS request callback through static PayManager helpers. Both paths
 * read the "pay_result" extra and return true. Any other request code, or a result code other than
 * OK, returns false and leaves the result unhandled here.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pingplusplus.android.Pingpp;
import com.cyvonex.app.framework.lifecycle.BaseActivityLifecycle$ActivityResultInterceptor;
import com.cyvonex.app.pay.constants.PayChannel;
import com.cyvonex.app.pay.constants.PayInvalidType;

public final class PayActivityResultInterceptor implements BaseActivityLifecycle$ActivityResultInterceptor {

    public final PayManager payer;

    public PayActivityResultInterceptor(PayManager payManager) {
        this.payer = payManager;
    }

    @Override public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT
                && resultCode == Activity.RESULT_OK) {
            // A missing Intent counts as an unknown failure.
            if (null == data) {
                payer.dispatchInvalid(PayInvalidType.UNKNOWN);
            } else {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    String result = bundle.getString("pay_result");
                    // Matching here is exact and case-sensitive, unlike the request code 10 branch
                    // below.
                    if (TextUtils.equals(result, "success")) {
                        // Each callback is cleared after one use so a repeated result cannot fire
                        // it twice; if none is set, the outcome is dropped.
                        if (null != payer.resultCallback) {
                            payer.resultCallback.onSuccess();
                            payer.resultCallback = null;
                        }
                    } else if (TextUtils.equals(result, "fail")) {
                        // A fail on the CMBWALLET channel while that wallet is not installed is
                        // reported as not installed rather than as a payment failure.
                        if (payer.payChannel == PayChannel.CMBWALLET && !Pingpp.isCmbWalletInstalled(AppContext.application.getApplicationContext())) {
                            payer.dispatchInvalid(PayInvalidType.NOT_INSTALL);
                        } else {
                            if (null != payer.resultCallback) {
                                payer.resultCallback.onFailed();
                                payer.resultCallback = null;
                            }
                        }
                    } else if (TextUtils.equals(result, "cancel")) {
                        if (null != payer.resultCallback) {
                            payer.resultCallback.onCancel();
                            payer.resultCallback = null;
                        }
                    } else if (TextUtils.equals(result, "invalid")) {
                        // For invalid results, only the WECHAT channel maps to not installed;
                        // every other channel reports unknown.
                        if (payer.payChannel == PayChannel.WECHAT) {
                            payer.dispatchInvalid(PayInvalidType.NOT_INSTALL);
                        } else {
                            payer.dispatchInvalid(PayInvalidType.UNKNOWN);
                        }
                    } else {
                        payer.dispatchInvalid(PayInvalidType.UNKNOWN);
                    }
                } else {
                    payer.dispatchInvalid(PayInvalidType.UNKNOWN);
                }
            }
            return true;
        } else if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // With no JS callback waiting, the result is still consumed and simply ignored.
            if (null == payer.jsRequestCallback) {
                return true;
            }
            if (null == data) {
                PayManager.reportInvalid("", "UNKNOWN", payer.jsRequestCallback);
                payer.jsRequestCallback = null;
            } else {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    String result = bundle.getString("pay_result");
                    // Here matching ignores case, so "SUCCESS" also counts as success.
                    if (!TextUtils.isEmpty(result)) {
                        if (result.equalsIgnoreCase("success")) {
                            PayManager.onSuccess("", payer.jsRequestCallback);
                        } else if (result.equalsIgnoreCase("fail")) {
                            PayManager.onFailure("", payer.jsRequestCallback);
                        } else if (result.equalsIgnoreCase("cancel")) {
                            PayManager.onCancel("", payer.jsRequestCallback);
                        } else {
                            PayManager.reportInvalid("", "UNKNOWN", payer.jsRequestCallback);
                        }
                    } else {
                        PayManager.reportInvalid("", "UNKNOWN", payer.jsRequestCallback);
                    }
                } else {
                    PayManager.reportInvalid("", "UNKNOWN", payer.jsRequestCallback);
                }
                // Cleared after every outcome of the bundle path, as in the null-data case above,
                // so the callback is used only once.
                payer.jsRequestCallback = null;
            }
            return true;
        }
        return false;
    }
}
