/*
 * On each connectivity broadcast, finds the common-params interceptor in the cached parent-app
 * client and overwrites its "net" entry with the current network code. Later requests then carry
 * the new type without a client rebuild. getNetwork returns "" when there is no service or active
 * network, and "0" for Wi-Fi. Otherwise it returns the network subtype number as text; for
 * example, LTE gives "13".
 */
package com.cyvonex.app.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvonex.app.net.api.NetClientFactory;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import unnamed.CommonParamsInterceptor2;

public class NetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getClient() builds the parent-app client when none is cached, so a broadcast received
        // after a reset triggers a full build.
        OkHttpClient okHttpClient = (OkHttpClient) NetClientFactory.getClient().callFactory();
        List<Interceptor> interceptorList = okHttpClient.interceptors();
        for (Interceptor interceptor : interceptorList) {
            if (interceptor instanceof CommonParamsInterceptor2) {
                ((CommonParamsInterceptor2) interceptor).params.put("net", getNetwork(context));
            }
        }
    }

    private String getNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return "";
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            //网络不可用
            return "";
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            //wifi
            return "0";
        }
        return String.valueOf(networkInfo.getSubtype());
    }
}
