/*
 * Stand-in for the HTTPDNS library me.zeyuan.lib.network.dns (not served): how one host was
 * resolved.
 */
package me.zeyuan.lib.network.dns;

public class DnsParseResult {
    public String host;
    public boolean useHttpDns;
    public boolean useLocalDns;
    public boolean successByHttpDns;
}
