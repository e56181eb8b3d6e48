/*
 * Stand-in for the network library me.zeyuan.lib.network (not served): an answer whose envelope
 * is not ok, with the envelope's code and message.
 */
package me.zeyuan.lib.network;

public class BusinessException extends RuntimeException {
    private final int code;

    public BusinessException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
