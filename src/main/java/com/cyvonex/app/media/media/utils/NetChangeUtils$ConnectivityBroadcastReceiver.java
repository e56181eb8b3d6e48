package com.cyvonex.app.media.media.utils;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A NetChangeMonitor's connectivity receiver: when the network turns to mobile data while a video
 * plays, the monitor stops it and the player's host is handed the prompt to continue or not.
 */
public final class NetChangeUtils$ConnectivityBroadcastReceiver extends BroadcastReceiver {
    public final NetChangeMonitor monitor;
    public boolean registered;

    public NetChangeUtils$ConnectivityBroadcastReceiver(NetChangeMonitor monitor, int unused) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!monitor.shouldShowWifiDialog() || monitor.dialogListener == null) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(monitor.player.getContext())
                .setMessage("当前为移动网络，继续播放将消耗流量")
                .setPositiveButton("继续播放", (d, which) -> {
                    monitor.dialogListener.dismissDialog(true);
                    monitor.player.startPlayLogic();
                })
                .setNegativeButton("暂不播放", (d, which) -> monitor.dialogListener.dismissDialog(false))
                .create();
        monitor.dialogListener.showDialog(dialog);
    }
}
