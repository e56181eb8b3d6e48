package com.cyvonex.app.share.model;

/**
 * How a share ended.
 */
public enum ShareResult {
    SUCCESS,
    FAILED,
    CANCEL
}
