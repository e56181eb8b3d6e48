package com.melderio.cyvonex.engine.network.response;

/**
 * An error answer's body: {"code", "msg", "localMsg"}, the last a message for the user.
 */
public class ErrorEntity {
    private int code;
    private String msg;
    private String localMsg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getLocalMsg() {
        return localMsg;
    }
}
