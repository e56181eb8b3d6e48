/*
 * Stand-in for the network library me.zeyuan.lib.network (not served): receives each call that
 * NetworkTrackingInterceptor measures.
 */
package me.zeyuan.lib.network;

import unnamed.CacheEntry;
import unnamed.NetRequest;
import unnamed.NetResponse;

public interface Tracker {
    void track(NetRequest request, CacheEntry cacheEntry, NetResponse response, String exception);
}
