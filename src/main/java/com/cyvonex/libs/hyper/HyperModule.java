package com.cyvonex.libs.hyper;

import android.content.Context;

import com.cyvonex.libs.hyper.webview.HyperWebView;

/**
 * Base of the bridge modules: the engine sets who calls and the WebView before each call.
 */
public abstract class HyperModule {
    public enum Caller {
        WEBVIEW, WEEX
    }

    private Caller caller;
    private HyperWebView webView;

    public Caller getCaller() {
        return caller;
    }

    public void setCaller(Caller caller) {
        this.caller = caller;
    }

    public HyperWebView getWebView() {
        return webView;
    }

    public void setWebView(HyperWebView webView) {
        this.webView = webView;
    }

    public HyperContainer getHyperContainer() {
        return webView;
    }

    public Context getContext() {
        return webView != null ? webView.getContext() : null;
    }
}
