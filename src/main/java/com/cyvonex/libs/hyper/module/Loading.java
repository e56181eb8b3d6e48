/*
 * Bridge module "loading": a page calls start or stop, and the call is forwarded to the
 * container's LoadingListener to show or hide its loading view.
 */
package com.cyvonex.libs.hyper.module;

import androidx.annotation.Keep;

import com.cyvonex.libs.hyper.HyperModule;
import com.cyvonex.libs.hyper.LoadingListener;
import com.taobao.weex.annotation.JSMethod;

@com.cyvonex.libs.hyper.Module(forWebView = true, forWeex = true, name = "loading")
@Keep
public class Loading extends HyperModule {
    @JSMethod
    public void start() {
        // The WebView must be set first, because getHyperContainer returns it and a null container
        // throws here.
        LoadingListener listener = getHyperContainer().getLoadingListener();
        // With no listener set, the call does nothing.
        if (listener != null) {
            listener.onStart();
        }
    }

    @JSMethod
    public void stop() {
        LoadingListener listener = getHyperContainer().getLoadingListener();
        if (listener != null) {
            listener.onStop();
        }
    }
}
