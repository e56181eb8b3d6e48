/*
 * Stand-in for the HTTPDNS library me.zeyuan.lib.network.dns (not served; an HTTPDNS service
 * cannot be had). It takes the hosts and the monitor and leaves their lookups to the system
 * resolver, which OkHttp uses when no other resolver is set; so no lookup is reported.
 */
package me.zeyuan.lib.network.dns;

import android.content.Context;

import java.util.List;

public class HttpDnsServiceProvider {
    public static void init(Context context, DnsMonitor dnsMonitor, List<String> hostList) {
    }
}
