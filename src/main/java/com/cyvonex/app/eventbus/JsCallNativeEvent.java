package com.cyvonex.app.eventbus;

import java.util.Map;

/**
 * Tells the app that a page called module.method natively, from url, with params.
 */
public class JsCallNativeEvent {
    public final String module;
    public final String method;
    public final String url;
    public final Map<String, Object> params;

    public JsCallNativeEvent(String module, String method, String url, Map<String, Object> params) {
        this.module = module;
        this.method = method;
        this.url = url;
        this.params = params;
    }
}
