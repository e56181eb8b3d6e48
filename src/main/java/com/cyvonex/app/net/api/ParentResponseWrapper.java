/*
 * Exposes the parent backend's envelope through the network library's ResponseWrapper interface.
 * isOk accepts only code 200, so any other code marks the answer failed whatever data it carries.
 */
package com.cyvonex.app.net.api;

import me.zeyuan.lib.network.ResponseWrapper;

/**
 * The parent backend's envelope: {"code": 200, "msg": "...", "data": ...}; 200 is ok.
 */
public class ParentResponseWrapper<T> implements ResponseWrapper<T> {
    private int code;
    private String msg;
    private T data;

    @Override
    public boolean isOk() {
        return code == 200;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }
}
