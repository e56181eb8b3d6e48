/*
 * Gives callers both a HyperWebView and an H5MediaView held by whoever implements it.
 */
package com.cyvonex.app.media.mediaProtocol.inter;

import com.cyvonex.app.media.h5media.fragment.H5MediaView;
import com.cyvonex.libs.hyper.webview.HyperWebView;

public interface IVideoInter {
    HyperWebView getHyperView();

    H5MediaView getH5MediaView();
}
