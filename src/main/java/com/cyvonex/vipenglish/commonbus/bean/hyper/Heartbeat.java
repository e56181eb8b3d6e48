package com.cyvonex.vipenglish.commonbus.bean.hyper;

/**
 * Posted on the event bus for each heartbeat the page sends.
 */
public class Heartbeat {
    public final String message;

    public Heartbeat(String message) {
        this.message = message;
    }
}
