package com.cyvonex.iscp.httpserve.httpframe.model;

import androidx.annotation.Keep;

/**
 * The ISCP server's envelope: code 0 is success, data the answer.
 */
@Keep
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
