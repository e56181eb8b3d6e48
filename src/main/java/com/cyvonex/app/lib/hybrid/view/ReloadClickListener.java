/*
 * Click listener installed as the error view's refresh handler; it passes the web view's current
 * URL to the host's OnActionListener and does nothing when none is set.
 */
package com.cyvonex.app.lib.hybrid.view;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {
    public final HybridWebView hostView;

    public ReloadClickListener(HybridWebView hostView) {
        this.hostView = hostView;
    }

    @Override
    public final void onClick(View v) {
        if (hostView.mOnActionListener != null) {
            hostView.mOnActionListener.onReload(hostView.mContentView.getUrl());
        }
    }
}
