package com.cyvonex.libs.hyper.webview;

import org.json.JSONObject;

/**
 * Gets the page's answer to a native-to-JS call.
 */
public interface NativeCallback {
    void onInvoking(JSONObject result);
}
