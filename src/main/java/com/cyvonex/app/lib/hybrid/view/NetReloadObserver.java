/*
 * Reacts to connectivity changes for one HybridWebView. When the network is connected and the
 * host's error view is visible, it asks the host's OnActionListener to reload the web view's
 * current URL. A connected network with no error view showing, or a lost connection, causes no
 * reload.
 */
package com.cyvonex.app.lib.hybrid.view;

import android.view.View;

import com.cyvonex.app.lib.hybrid.networkobserver.Network$Type;

import unnamed.NetState;
import unnamed.NetObserver;

public final class NetReloadObserver extends NetObserver {
    public final HybridWebView hostView;

    public NetReloadObserver(HybridWebView hostView) {
        this.hostView = hostView;
    }

    @Override
    public final void onNetChanged(NetState netState) {
        boolean isConnect = netState.connected;
        Network$Type netType = netState.type;
        if (isConnect) {
            HybridWebView host = hostView;
            // reload the page once the network is back while the error view is shown
            if (host.mNetErrorView.getVisibility() == View.VISIBLE) {
                netType.toString();
                // With no listener set, a restored network leaves the error view as it is.
                if (host.mOnActionListener != null) {
                    host.mOnActionListener.onReload(host.mContentView.getUrl());
                }
            } else {
                netType.toString();
            }
        } else {
            netType.toString();
        }
    }
}
