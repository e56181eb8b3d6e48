/*
 * Process-wide broadcast receiver that turns each connectivity broadcast into a NetworkState and
 * sends it to the observers of the observable field. getInstance creates the single instance
 * lazily, using double-checked locking on the volatile field. observable must be set before a
 * broadcast arrives, because onReceive uses it directly.
 */
package com.cyvonex.app.lib.hybrid.networkobserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.ContextObservable;
import unnamed.NetworkState;
import unnamed.NetworkUtils;

public class NetMonitor extends BroadcastReceiver {

	public static volatile NetMonitor instance;

	public boolean registered = false;

	public static NetMonitor getInstance() {
		if (instance == null) {
			synchronized (NetMonitor.class) {
				if (instance == null) {
					instance = new NetMonitor();
				}
			}
		}
		return instance;
	}

	private NetMonitor() {
	}

	public ContextObservable observable;

	@Override
	public final void onReceive(Context context, Intent intent) {
		try {
			NetworkInfo netInfo = NetworkUtils.getActiveNetworkInfo(context);
			// A missing or unavailable network reports not connected and not wifi. An available
			// wifi network reports both flags true, and any other type reports connected but not
			// wifi.
			if (netInfo == null) {
				observable.notifyObservers(new NetworkState(false, false, NetworkUtils.getNetworkName(context)));
			} else if (!netInfo.isAvailable()) {
				observable.notifyObservers(new NetworkState(false, false, NetworkUtils.getNetworkName(context)));
			} else if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				observable.notifyObservers(new NetworkState(true, true, NetworkUtils.getNetworkName(context)));
			} else {
				observable.notifyObservers(new NetworkState(true, false, NetworkUtils.getNetworkName(context)));
			}
		} catch (Exception e) {
		}
	}
}
