/*
 * An event that carries a call into a web page: the url of the target page, the JS module and
 * function name, and the JSON parameters, each set once at construction.
 */
package com.cyvonex.app.eventbus;

import org.json.JSONObject;

/**
 * Asks the container showing targetUrl to call module.name in its page with params.
 */
public class InvokeJsEvent {
    private final String targetUrl;
    private final String module;
    private final String name;
    /**
     * The JSONObject is kept as passed, not copied, so later changes to it show through this
     * event.
     */
    private final JSONObject params;

    public InvokeJsEvent(String targetUrl, String module, String name, JSONObject params) {
        this.targetUrl = targetUrl;
        this.module = module;
        this.name = name;
        this.params = params;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public JSONObject getParams() {
        return params;
    }
}
