/*
 * Activity that the cmblife app returns to after PayModule starts a payment. It hands its intent
 * to CmblifeCallbackDispatcher for parsing and then finishes at once. Outcomes go to the pending
 * PayResultCallback held in the CmbPayCallbackHolder singleton. Each report method fires that
 * callback at most once and then clears it. Any later result is therefore dropped until a new
 * payment stores another callback.
 */
package com.cyvonex.app.pay.cmbchina.callback;

import android.app.Activity;
import android.os.Bundle;

import com.cmbchina.ccd.sdk.ICmblifeListener;
import com.cyvonex.app.pay.callback.PayResultCallback;
import com.cyvonex.app.pay.constants.PayInvalidType;

import java.util.Map;

import unnamed.CmbPayCallbackHolder;
import unnamed.CmblifeCallbackDispatcher;

public class VKCmbLifeListener extends Activity implements ICmblifeListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent there is nothing to parse, so the payment is reported invalid and the
        // activity closes without dispatching.
        if (getIntent() == null) {
            reportInvalid(PayInvalidType.UNKNOWN);
            finish();
            return;
        }
        try {
            // 此处进行拉起协议回调信息的解析
            CmblifeCallbackDispatcher.dispatchResult(this,
                    getIntent());
        } catch (Exception e) {
            // A parse failure is also reported as invalid, then falls through to the shared finish
            // below.
            reportInvalid(PayInvalidType.UNKNOWN);
        }
        finish();
    }

    @Override
    public final void onCmblifeCallBack(String moduleName,
                                        Map initiativeData) {
        // 此时执行接入方业务逻辑
        if ("pay".equals(moduleName)) {
            // Callbacks for modules other than "pay" are ignored. Any other respCode, including
            // null when the key is absent, ends in reportFailed.
            String respCode = (String) initiativeData.get("respCode");
            if ("1000".equals(respCode)) {
                // 成功
                reportSuccess();
            } else if ("2000".equals(respCode)) {
                // 取消
                reportCancel();
            } else {
                reportFailed();
            }
        }
    }

    private void reportInvalid(PayInvalidType payInvalidType) {
        CmbPayCallbackHolder holder = CmbPayCallbackHolder.getInstance();
        PayResultCallback callback = holder.payResultCallback;
        if (callback != null) {
            callback.onInvalid(payInvalidType);
            holder.payResultCallback = null;
        }
    }

    private void reportFailed() {
        CmbPayCallbackHolder holder = CmbPayCallbackHolder.getInstance();
        PayResultCallback callback = holder.payResultCallback;
        if (callback != null) {
            callback.onFailed();
            holder.payResultCallback = null;
        }
    }

    private void reportSuccess() {
        CmbPayCallbackHolder holder = CmbPayCallbackHolder.getInstance();
        PayResultCallback callback = holder.payResultCallback;
        if (callback != null) {
            callback.onSuccess();
            holder.payResultCallback = null;
        }
    }

    private void reportCancel() {
        CmbPayCallbackHolder holder = CmbPayCallbackHolder.getInstance();
        PayResultCallback callback = holder.payResultCallback;
        if (callback != null) {
            callback.onCancel();
            holder.payResultCallback = null;
        }
    }
}
