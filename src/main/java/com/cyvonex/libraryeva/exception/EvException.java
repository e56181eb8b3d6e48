package com.cyvonex.libraryeva.exception;

/**
 * An engine error with its code, as it ends a session's message stream.
 */
public class EvException extends Exception {
    private final int code;

    public EvException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
