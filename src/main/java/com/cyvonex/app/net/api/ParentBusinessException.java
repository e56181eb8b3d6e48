package com.cyvonex.app.net.api;

import me.zeyuan.lib.network.BusinessException;

/**
 * A parent backend answer whose envelope is not ok.
 */
public class ParentBusinessException extends BusinessException {
    public ParentBusinessException(int code, String message) {
        super(code, message);
    }
}
