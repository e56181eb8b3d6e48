/*
 * Records the device's IPv4 address in the analytics tracker config on each connectivity
 * broadcast, then pushes that config with updateConfig. It looks up an address only when the
 * active network is connected and of mobile type, and takes the first non-loopback IPv4 address
 * across all interfaces. In every other case an empty string is written, which replaces any
 * address stored earlier.
 */
package com.cyvonex.app.lib.evmonitor.Core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;

import unnamed.AnalyticsTracker2;

public class NetReceiver extends BroadcastReceiver {
    public NetReceiver() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AnalyticsTracker2 tracker = AnalyticsTracker2.getInstance();
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        // This empty default is what gets stored when there is no manager, no connected network, a
        // non-mobile network, no matching address, or a caught exception.
        String ipAddress = "";
        if(connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if(networkInfo != null && networkInfo.isConnected()) {
                // Mobile network: take the first non-loopback IPv4 address
                if(networkInfo.getType() != 1 && networkInfo.getType() == 0) {
                    // The labelled block lets either nested loop leave both loops at once with
                    // break search, whether interfaces run out or a match is found.
                    search: {
                        try {
                            // Interfaces and their addresses are scanned in enumeration order, so
                            // with several interfaces the first qualifying address wins.
                            Iterator interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();

                            NetworkInterface intf;
                            while(true) {
                                if(!interfaces.hasNext()) {
                                    break search;
                                }

                                intf = (NetworkInterface)interfaces.next();
                                Iterator addresses = Collections.list(intf.getInetAddresses()).iterator();

                                while(addresses.hasNext()) {
                                    InetAddress inetAddress = (InetAddress)addresses.next();
                                    if(inetAddress != null && !inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                        ipAddress = inetAddress.getHostAddress();
                                        break search;
                                    }
                                }
                            }
                        } catch (SocketException | NullPointerException e) {
                        }
                    }
                }
            }
        }
        // Runs on every broadcast, including on Wi-Fi or when disconnected, so the tracker always
        // gets the latest result.
        tracker.config.setIpAddress(ipAddress);
        tracker.updateConfig();
    }
}
