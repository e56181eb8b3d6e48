package com.cyvonex.app.pay.constants;

/**
 * Why a payment could not start.
 */
public enum PayInvalidType {
    UNKNOWN,
    NOT_INSTALL,
    NOT_SUPPORT,
    INVALID_DATA
}
