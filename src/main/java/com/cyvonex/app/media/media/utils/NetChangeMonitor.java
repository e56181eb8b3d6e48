/*
 * Watches connectivity changes for a player and decides whether to prompt before playback
 * continues off WiFi. register creates one receiver bound to this monitor and registers it for
 * connectivity-change broadcasts, and the receiver's registered flag stops it being registered
 * twice. unregister undoes this, reports any exception through SensorHelper and clears the flag
 * either way. shouldShowWifiDialog uses the stored url and player: local file or resource urls
 * never prompt. When WiFi is down but some network is available, it releases the player's videos
 * and returns true, unless the player says to ignore the prompt.
 */
package com.cyvonex.app.media.media.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.com.cyvonex.baseappfk.sensor.SensorHelper;

import com.cyvonex.app.media.media.callback.WifiDialogListener;
import com.cyvonex.app.media.media.player.WifiChangePlayer;

import unnamed.NetworkUtil;

public final class NetChangeMonitor {

    public final WifiChangePlayer player;
    public NetChangeUtils$ConnectivityBroadcastReceiver receiver;
    public WifiDialogListener dialogListener;

    public final Context context;
    public String url;

    public NetChangeMonitor(Context context, String url, WifiChangePlayer player) {
        this.context = context;
        this.url = url;
        // A null url becomes empty so the startsWith checks in shouldShowWifiDialog cannot throw.
        if (this.url == null) this.url = "";
        this.player = player;
    }

    public void register() {
        if (receiver == null) {
            receiver = new NetChangeUtils$ConnectivityBroadcastReceiver(this, 0);
        }
        // The registered flag must stay in step with the real registration, since unregister
        // relies on it to decide whether to call unregisterReceiver.
        if (receiver.registered) return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, intentFilter);
        receiver.registered = true;
    }


    public final boolean shouldShowWifiDialog() {
        if (url.startsWith("file") || url.startsWith("android.resource"))
            return false;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo, meaning no WiFi network is reported, counts as disconnected.
        boolean wifiNetworkDisConnected = netWorkInfo == null || !netWorkInfo.isConnected();
        if (wifiNetworkDisConnected) {  //是否WiFi网络
            if (NetworkUtil.isNetworkAvailable(context)) { //是否有网络连接
                //先判断是否需要判断进行过弹窗提醒和点击继续播放了
                if (player.ignoreWifiDialog()) {
                    return false;
                }
                player.getGSYVideoManager().getCurrentPosition();
                // Videos are released before returning true, so the caller shows its prompt with
                // playback already released.
                player.releaseVideos();
                return true;
            }
        }
        return false;
    }

    public final void unregister() {
        if (receiver != null && receiver.registered) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                SensorHelper.sensorsTrigger("study_center_net_change_unregister", e.getMessage(), null);
            }
            // The flag is cleared even if unregisterReceiver threw, so a later register call
            // registers again.
            receiver.registered = false;
        }
    }

}
