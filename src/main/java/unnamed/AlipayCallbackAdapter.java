package unnamed;

import android.text.TextUtils;

import com.chinaums.pppay.unify.UnifyPayListener;

/**
 * Answers the page that asked for a unified pay (pay.direct uppayzfb): 0000 paid, 1000 cancelled,
 * 1003 the pay app is not installed, any other code failed.
 */
public final class AlipayCallbackAdapter implements UnifyPayListener {
    public final PayManager payManager;

    public AlipayCallbackAdapter(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void onResult(String resultCode, String resultInfo) {
        if (TextUtils.equals(resultCode, "0000")) {
            PayManager.onSuccess("", payManager.jsRequestCallback);
        } else if (TextUtils.equals(resultCode, "1000")) {
            PayManager.onCancel("", payManager.jsRequestCallback);
        } else if (TextUtils.equals(resultCode, "1003")) {
            PayManager.reportInvalid("", "NOT_INSTALL", payManager.jsRequestCallback);
        } else {
            PayManager.onFailure("", payManager.jsRequestCallback);
        }
        payManager.jsRequestCallback = null;
    }
}
