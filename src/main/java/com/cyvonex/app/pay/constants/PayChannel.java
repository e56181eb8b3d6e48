package com.cyvonex.app.pay.constants;

/**
 * The payment channel in use.
 */
public enum PayChannel {
    ALIPAY,
    WECHAT,
    CMBWALLET
}
