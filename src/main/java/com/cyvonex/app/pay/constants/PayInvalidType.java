package com.cyvonex.app.pay.constants;

/**
 * Why a payment could not start.
 */
public enum PayInvalidType {
    NOT_SUPPORT,
    INVALID_DATA,
    NOT_INSTALL,
    UNKNOWN
}
