/*
 * View contract giving a presenter the web view, the H5 media view, the top progress view and the
 * hosting activity.
 */
package com.cyvonex.app.media.vlogmedia.inter;

import android.app.Activity;
import android.view.View;

import com.melderio.cyvonex.engine.base.mvp.MVPBaseInter;
import com.cyvonex.app.media.h5media.fragment.H5MediaView;
import com.cyvonex.libs.hyper.webview.HyperWebView;

public interface IVlogViewInter extends MVPBaseInter {
    HyperWebView getHyperView();

    H5MediaView getH5MediaView();

    View getTopProgress();

    Activity getActivity();

}
