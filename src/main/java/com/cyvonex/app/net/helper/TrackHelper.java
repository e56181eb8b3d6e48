/*
 * Builds flat JSON payloads for network monitoring and writes them to ApmEngine as
 * EventType.network events of type net, networkDispatcher or networkFailover. The ChainHelper
 * monitor feeds the first trackNet and the dispatcher and failover methods. Trackers feed the
 * NetRequest-based trackNet, which also tags its event with a trace key read out of the cache
 * key's header text.
 */
package com.cyvonex.app.net.helper;

import android.content.Context;

import com.cyvonex.apm.eventenum.EventType;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApmEngine;
import unnamed.CacheEntry;
import unnamed.NetRequest;
import unnamed.NetResponse;

public class TrackHelper {

    private static final String TYPE_NET = "net";
    private static final String TYPE_NETWORKDISPATCHER = "networkDispatcher";
    private static final String TYPE_NETWORKFAILOVER = "networkFailover";

    /**
     * Takes the text after the first VTrace-Only-Key: marker up to the next newline, trimmed. For
     * "A: 1\nVTrace-Only-Key: abc \nB: 2" the result is "abc". Null input, a missing marker, or no
     * newline after the value (substring then throws and is caught) all return an empty string.
     */
    public static String getTraceOnlyKey(String traceonlyKey) {
        if (null == traceonlyKey) {
            return "";
        }

        String key = "";
        try {
            if (traceonlyKey.contains("VTrace-Only-Key: ")) {
                String[] splits = traceonlyKey.split("VTrace-Only-Key: ");
                traceonlyKey = splits[1];
                key = traceonlyKey.substring(0, traceonlyKey.indexOf("\n")).trim();
            }
        } catch (Exception e) {
        }

        return key;
    }

    /**
     * Swallows JSONException, so one bad value drops only its own key. A null value is not stored
     * by JSONObject.put, so a null errormsg or token is simply absent from the payload.
     */
    private static void putDataToJb(JSONObject jsonObject, String key, Object value) {
        if (jsonObject != null) {
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {

            }
        }
    }

    public static void trackNet(int code, String url, String method, String rflag, long rtt, String exception, String token) {
        JSONObject data = new JSONObject();
        putDataToJb(data, "statuscode", code);
        putDataToJb(data, "url", url);
        putDataToJb(data, "method", method);
        putDataToJb(data, "requestflag", rflag);
        putDataToJb(data, "rtt", rtt);
        putDataToJb(data, "errormsg", exception);
        putDataToJb(data, "token", token);
        ApmEngine.getInstance().writeEvent(EventType.network, TYPE_NET, data);
    }


    /**
     * Weights are written as numbers, so the ints from ChainMonitor keep their numeric type in the
     * payload.
     */
    public static void trackNetworkDispatcher(Context context, Number emasWeight, Number httpWeight, String freezedLane, String disabledLane) {
        JSONObject data = new JSONObject();
        putDataToJb(data, "emasweight", emasWeight);
        putDataToJb(data, "httpweight", httpWeight);
        putDataToJb(data, "freezedlane", freezedLane);
        putDataToJb(data, "disabledlane", disabledLane);
        ApmEngine.getInstance().writeEvent(EventType.network, TYPE_NETWORKDISPATCHER, data);
    }

    public static void trackNetworkFailover(Context context, String url, String source, String target, String strategy) {
        JSONObject data = new JSONObject();
        putDataToJb(data, "url", url);
        putDataToJb(data, "from", source);
        putDataToJb(data, "to", target);
        putDataToJb(data, "result", strategy);
        ApmEngine.getInstance().writeEvent(EventType.network, TYPE_NETWORKFAILOVER, data);
    }

    /**
     * This variant records upload and download sizes and timestamps, sends the cache key in full
     * as headers, and always marks requestflag OVERVIEW. A JSONException stops filling at that
     * field, but the event is still written.
     */
    public static void trackNet(NetRequest request, CacheEntry cacheEntry, NetResponse response, String exception) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (request != null) {
                String url = request.url;
                jsonObject.put("url", url == null ? "" : url);
                int code = request.code;
                jsonObject.put("statuscode", code);
                String method = request.method;
                jsonObject.put("method", method == null ? "" : method);
                jsonObject.put("rtt", request.rtt);
            }
            if (cacheEntry != null) {
                jsonObject.put("upsize", cacheEntry.size);
                jsonObject.put("headers", cacheEntry.key);
            }
            if (response != null) {
                jsonObject.put("downsize", response.size);
                jsonObject.put("requestTime", response.requestTime);
                jsonObject.put("responseTime", response.responseTime);
            }
            if (exception != null) {
                jsonObject.put("errormsg", exception);
            }
        } catch (JSONException e) {
        }

        try {
            jsonObject.put("requestflag", "OVERVIEW");
        } catch (Exception e) {

        }

        // The trace key pulled from the cache key text attaches the event to a page; with no cache
        // entry the key is empty.
        ApmEngine.getInstance().writeEventWithPage(getTraceOnlyKey(cacheEntry != null ? cacheEntry.key : null), EventType.network, TYPE_NET, jsonObject);
    }

}
