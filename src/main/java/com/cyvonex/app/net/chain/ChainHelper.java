/*
 * Sets up the HTTP engine's choice between the long-chain lane and plain HTTP, and reports the
 * engine's lane and request events. init runs once. It rebuilds a ChainStrategy from the JSON map
 * cached in NetPreferences, applies the lane switches, installs LongChainMarkInterceptor,
 * subscribes to the network_lane_dispatcher remote config and sets a ChainMonitor that forwards to
 * TrackHelper. Each later config push applies its lane switches at once and replaces the cache, so
 * its weights and thresholds only reach the strategy on the next process start.
 */
package com.cyvonex.app.net.chain;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.cyvonex.libs.rookieconfig.RookieConfigUtils;
import cn.com.cyvonex.libs.rookieconfig.core.http.ChainMonitor;
import cn.com.cyvonex.libs.rookieconfig.core.http.ChainStrategy;
import cn.com.cyvonex.libs.rookieconfig.core.http.HttpEngine;
import cn.com.cyvonex.libs.rookieconfig.core.http.LongChainMarkInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.cyvonex.app.lib.rc.iinterface.KVConfigListener;
import com.cyvonex.app.net.db.preferences.NetPreferences;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.app.net.helper.TrackHelper;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import unnamed.Md5Utils;
import unnamed.RookieConfigManager;

public class ChainHelper {
    private static final String CONFIG_NAME_NETWORK_LANE_DISPATCHER = "network_lane_dispatcher";

    /**
     * Asks the app's config content provider for a local hard switch. A null bundle, a missing key
     * or any exception from the call all yield false, which leaves the decision to the remote
     * config.
     */
    private static boolean isEmasChainDisabledFromLocal(Context context) {
        long timeStart = System.currentTimeMillis();
        boolean result = false;

        try {
            Bundle bundle = context.getContentResolver().call(
                    Uri.parse("content://com.cyvonex.app.config"),
                    "getChainSwitchConfig", null, null);
            if(bundle != null){
                result = bundle.getBoolean("emasChainDisabled");
            }
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Stores the map as JSON so init can parse it back on the next start with the same Gson
     * settings and TypeToken.
     */
    private static void saveChainConfig(Context context, Map<String, String> map) {
        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
        String strMap = gson.toJson(map);
        NetPreferences.setChainConfig(context, strMap);
    }

    /**
     * The local switch wins over everything. Otherwise the remote keys pick one of three modes:
     * emasLaneDisable true turns the long chain off. If it is false, the long chain is on, and
     * httpLaneDisable true makes it the only lane while false leaves both lanes to the weights.
     * Boolean.parseBoolean reads a missing or non-"true" value as false, so a map without these
     * keys enables both lanes.
     */
    private static void setDisableConfig(Context context, Map<String, String> map){
        if(isEmasChainDisabledFromLocal(context)){
            //硬关
            HttpEngine.getInstance().setEnableLongChain(false);
            return;
        }
        if(map == null){
            return;
        }
        try {
            if(Boolean.parseBoolean(map.get("emasLaneDisable"))){
                //emas 走http
                HttpEngine.getInstance().setEnableLongChain(false);
            }else{
                HttpEngine.getInstance().setEnableLongChain(true);
                if(Boolean.parseBoolean(map.get("httpLaneDisable"))){
                    //http 走emas
                    HttpEngine.getInstance().setOnlyEnableLongChain(true);
                }else{
                    //都能走的话，就看权重
                    HttpEngine.getInstance().setOnlyEnableLongChain(false);
                }
            }
        }catch (Exception e){
            //对configdispatcher的key赋值有意见
        }
    }

    /**
     * Makes init a no-op after its first call, so later calls keep the engine, interceptor and
     * listeners from the first.
     */
    private static boolean isInitial = false;
    public static void init(Context context) {
        if(isInitial == true){
            return;
        }
        isInitial = true;
        String chainConfig = NetPreferences.getChainConfig(context);
        ChainStrategy.Builder builder;
        try {
            Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();
            // A missing cache gives a null map, and any absent key makes Float.valueOf or
            // Integer.valueOf throw. Either case lands in the catch, and the strategy falls back
            // to an unconfigured builder, although the lane switches may already be applied. For
            // example, {"emasWeight":"0.7",...} passes 0.7f to longChainScale.
            Map<String, String> map = gson.fromJson(chainConfig, new TypeToken<Map<String, String>>() {
            }.getType());
            builder = new ChainStrategy.Builder();
            setDisableConfig(context, map);
            builder.longChainScale(Float.valueOf(map.get("emasWeight")));
            builder.chainMinScale(Float.valueOf(map.get("minWeightThreshold")));
            builder.errorLimitScale(Float.valueOf(map.get("errorRateThreshold")));
            builder.unThawScale(Float.valueOf(map.get("unFreezeWeight")));
            builder.thrwTimeMinute(Integer.valueOf(map.get("freezeTime")));
            builder.groupCount(Integer.valueOf(map.get("requestsPerTurn")));
        } catch (Exception e) {
            builder = new ChainStrategy.Builder();
        }
        HttpEngine.getInstance().initEngine(10, builder.build());
        NetHelper.getInstance().addInterceptor(new LongChainMarkInterceptor());
        // Pushed configs go through handleConfig, which applies and caches them; a null push is
        // ignored.
        RookieConfigManager.getInstance().addKVListener(CONFIG_NAME_NETWORK_LANE_DISPATCHER, new KVConfigListener() {
            @Override
            public void onConfigComming(Map<String, String> map) {
                handleConfig(context, map);
            }
        });
        HttpEngine.getInstance().setChainMonitor(new ChainMonitor() {
            @Override
            public void onAdjustStrategy(int emasWeight, int httpWeight, String freezedLane, String disabledLane) {
                TrackHelper.trackNetworkDispatcher(context, emasWeight, httpWeight, freezedLane, disabledLane);
            }

            @Override
            public void onFailOver(String url, String source, String target, String strategy) {
                TrackHelper.trackNetworkFailover(context, url, source, target, strategy);
            }

            @Override
            public void onTrackNet(Request request, Response response2, String flag, long rtTime, IOException e) {
                // Status defaults to the response code, or -1 when there is no response. A socket
                // timeout replaces it with the code RookieConfigUtils derives from the exception.
                int errorCode = response2 != null ? response2.code() : -1;
                String errorMsg = null;
                if (e != null) {
                    errorMsg = e.getMessage();
                    if (e instanceof SocketTimeoutException) {
                        errorCode = RookieConfigUtils.getErrorCodeFromSocketTimeOutException((SocketTimeoutException) e);
                    }
                }
                String url = "";
                String token = null;
                String method = "";
                if (request != null) {
                    url = request.url() != null ? request.url().toString() : "";
                    // Only an MD5 hex digest of the Authorization header is reported as the token.
                    // An empty or absent header leaves token null.
                    String auth = request.headers().get("Authorization");
                    if (!TextUtils.isEmpty(auth)) {
                        token = Md5Utils.md5Hex(auth);
                    }
                    method = request.method();
                }
                TrackHelper.trackNet(errorCode, url, method, flag, rtTime, errorMsg, token);
            }

            // Timing callbacks are accepted and dropped.
            @Override
            public void onGetTime(long duation, long localTime) {
            }
        });
    }

    /**
     * A pushed config changes only the lane switches now; its strategy numbers wait in the cache
     * for the next init.
     */
    private static void handleConfig(Context context, Map<String,String> map){
        if(map == null){
            return;
        }
        setDisableConfig(context, map);
        saveChainConfig(context, map);
    }
}
