package com.cyvonex.app.pay.callback;

import com.cyvonex.app.pay.constants.PayInvalidType;

/**
 * Told how a payment ended.
 */
public interface PayResultCallback {
    void onSuccess();

    void onFailed();

    void onCancel();

    void onInvalid(PayInvalidType type);
}
