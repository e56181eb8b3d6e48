/*
 * Stand-in for the HTTPDNS library me.zeyuan.lib.network.dns (not served): told of each lookup.
 */
package me.zeyuan.lib.network.dns;

public interface DnsMonitor {
    void onParseEnd(DnsParseResult dnsParseResult);
}
