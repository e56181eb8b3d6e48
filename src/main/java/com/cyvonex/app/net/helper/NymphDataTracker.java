/*
 * Tracker that forwards every network event unchanged to TrackHelper.trackNet, which writes it as
 * an APM network event.
 */
package com.cyvonex.app.net.helper;

import me.zeyuan.lib.network.Tracker;

import unnamed.CacheEntry;
import unnamed.NetRequest;
import unnamed.NetResponse;

public class NymphDataTracker implements Tracker {

    @Override
    public void track(NetRequest request, CacheEntry cacheEntry, NetResponse response, String exception) {
        TrackHelper.trackNet(request, cacheEntry, response, exception);
    }

}
