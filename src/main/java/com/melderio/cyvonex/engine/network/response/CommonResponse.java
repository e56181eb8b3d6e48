package com.melderio.cyvonex.engine.network.response;

/**
 * The adult backend's answer: {"code": 200, "success": true, "msg", "data"}.
 */
public class CommonResponse<T> {
    private int code;
    private boolean success;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
