/*
 * Sends a native result back to the page that issued a bridge command, tagged with that command's
 * callback id. invoke wraps a ResultPayload as {responseId, responseData:{code, message, data}},
 * logs it through DebugUtil, and evaluates the script built by BridgeMessages in the WebView. The
 * view is held through a weak reference, so invoke does nothing once the view has been collected.
 * The other accessors read the same reference.
 */
package com.cyvonex.libs.hyper.webview;

import android.webkit.WebView;

import com.taobao.weex.bridge.JSCallback;
import com.cyvonex.libs.hyper.DebugUtil;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BridgeMessages;
import unnamed.ResultPayload;

public class HyperJSCallback implements JSCallback {
    /**
     * Held weakly, so a callback retained by a module does not on its own keep the view reachable.
     */
    private WeakReference<WebView> webView;
    private String callbackId;

    public HyperJSCallback(WebView webView, String callbackId) {
        this.webView = new WeakReference<>(webView);
        this.callbackId = callbackId;
    }

    /**
     * Nests the payload's three fields under responseData and pairs them with this callback's id.
     * Returns null when JSONObject rejects a value.
     */
    private JSONObject buildCallbackResponse(ResultPayload payload) {
        try {
            JSONObject responseData = new JSONObject();
            responseData.put("code", payload.code);
            responseData.put("message", payload.message);
            responseData.put("data", payload.data);
            JSONObject callback = new JSONObject();
            callback.put("responseId", callbackId);
            callback.put("responseData", responseData);
            return callback;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCurrentPageUrl() {
        return webView.get().getUrl();
    }

    public HyperWebView getHyperWebView() {
        WebView wv = webView.get();
        // Returns null once the view has been collected; the cast assumes the view passed to the
        // constructor was a HyperWebView.
        return wv != null ? (HyperWebView) wv : null;
    }

    @Override
    public void invoke(Object data) {
        // A result that arrives after the view has been collected is dropped without error.
        if (webView.get() == null) return;
        JSONObject callback;
        // Only a ResultPayload is accepted; any other type, including null, fails the instanceof
        // test and throws.
        if (data instanceof ResultPayload) {
            callback = buildCallbackResponse((ResultPayload) data);
        } else {
            throw new IllegalArgumentException("回调数据类型非法，请使用 ResponseBody！");
        }
        // 上报 H5 回调日志
        DebugUtil.trackH5Callback(callbackId, callback);
        // 构造回调执行脚本
        final String script = BridgeMessages.buildReceiveScript(callback);
        // Evaluated with no result callback, so whatever the script returns is ignored.
        webView.get().evaluateJavascript(script, null);
    }

    @Override
    public void invokeAndKeepAlive(Object data) {
        // Delegates to invoke. Nothing in this class marks a callback as used, so either method
        // can run more than once for the same id.
        invoke(data);
    }

    public void loadUrl(String url) {
        webView.get().loadUrl(url);
    }
}
