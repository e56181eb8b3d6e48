/*
 * Supplies the top H5ProgressView parent, the media view, the web view and the hosting activity to
 * code that drives the progress UI.
 */
package com.cyvonex.app.media.vlogmedia.inter;

import android.app.Activity;

import com.cyvonex.app.media.h5media.fragment.H5MediaView;
import com.cyvonex.app.media.vlogmedia.view.H5ProgressView;
import com.cyvonex.libs.hyper.webview.HyperWebView;

public interface VlogProgressInter {
    H5ProgressView getTopProgressParent();

    H5MediaView getH5MediaView();

    Activity getActivity();

    HyperWebView getHyperView();
}
