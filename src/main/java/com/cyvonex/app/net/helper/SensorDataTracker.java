/*
 * Tracker that turns one network call into a JSON event and sends it to the sensor analytics call
 * under the name app_network.
 */
package com.cyvonex.app.net.helper;

import me.zeyuan.lib.network.Tracker;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsConstants;
import unnamed.AppContext;
import unnamed.CacheEntry;
import unnamed.Md5Utils;
import unnamed.NetRequest;
import unnamed.NetResponse;

public class SensorDataTracker implements Tracker {
    private static final String TAG = "SensorDataTracker";

    @Override
    public void track(NetRequest request, CacheEntry cacheEntry, NetResponse response, String exception) {
        // Null request fields and null arguments are simply left out. The event is sent even if a
        // put fails, carrying whatever was added before the failure.
        JSONObject jsonObject = new JSONObject();
        try {
            if (request != null) {
                if (null != request.method) {
                    jsonObject.put("request_method", request.method);
                }
                if (null != request.url) {
                    jsonObject.put("request_url", request.url);
                }
                if (null != request.protocol) {
                    jsonObject.put("request_protocol", request.protocol);
                }
                jsonObject.put("call_took_time", request.rtt);
                jsonObject.put("response_code",request.code);
            }
            if (null != cacheEntry) {
                // The cache key is sent only as an MD5 hex digest, under the response_headers
                // name.
                if (null != cacheEntry.key) {
                    jsonObject.put("response_headers", Md5Utils.md5Hex(cacheEntry.key));
                }
            }
            if (null != response) {
                // Size is sent as a string, unlike the numeric time and code fields above.
                jsonObject.put("response_size", String.valueOf(response.size));
            }
            if (null != exception) {
                jsonObject.put("call_exception", exception);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
        AppContext.context.getApplicationContext();
        AnalyticsConstants.trackSensor("app_network", jsonObject);
    }

}
