/*
 * Gates the resume, start-button, play, prepare and start-icon calls behind a network check before
 * they reach the base player. Each gated method forwards straight to the superclass when
 * ignoreWifiDialog is true, which it always is in this class. Otherwise it lazily builds a
 * NetChangeMonitor and skips the call when the monitor says a dialog should be shown. If no dialog
 * is needed, it forwards the call and registers the monitor; onCompletion unregisters it.
 */
package com.cyvonex.app.media.media.player;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvonex.app.media.media.callback.WifiDialogListener;
import com.cyvonex.app.media.media.utils.NetChangeMonitor;

public class WifiChangePlayer extends BaseVKPlayer {

    private NetChangeMonitor mNetChangeUtils;
    private WifiDialogListener mWifiDialogListener;    // 网络切换监听接口
    private boolean mAllowPlayIfNetChange = true;

    public WifiChangePlayer(Context context) {
        super(context);
    }

    public WifiChangePlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public WifiChangePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Has an empty body, so the base class's network state setup does not run for this player.
     */
    @Override
    public void createNetWorkState() {
    }

    // 是否不需要提示网络打开
    public boolean ignoreWifiDialog() {
        // Always true, so every gated method below forwards directly to the superclass unless a
        // subclass overrides this.
        return true;
    }

    @Override
    public boolean isNeedShowWifiTip() {
        return false;
    }

    @Override
    public boolean isShowNetConfirm() {
        return false;
    }

    @Override
    public void onVideoResume() {
        if (ignoreWifiDialog()) {
            super.onVideoResume();
            return;
        }

        // Only state 5 goes through the network check; any other state resumes at once.
        if (getCurrentState() != 5) {
            super.onVideoResume();
            return;
        }

        initNetUtils();
        // When the monitor asks for a dialog, the resume is not forwarded and the monitor is not
        // registered.
        if (mNetChangeUtils.shouldShowWifiDialog()) {
        } else {
            super.onVideoResume();
            mNetChangeUtils.register();
        }
    }

    @Override
    public void startButtonLogic() {
        if (ignoreWifiDialog()) {
            super.startButtonLogic();
            return;
        }

        initNetUtils();
        if (mNetChangeUtils.shouldShowWifiDialog()) {
        } else {
            super.startButtonLogic();
            mNetChangeUtils.register();
        }
    }

    @Override
    public void startPlayLogic() {
        if (ignoreWifiDialog()) {
            super.startPlayLogic();
            return;
        }

        initNetUtils();
        if (mNetChangeUtils.shouldShowWifiDialog()) {
        } else {
            super.startPlayLogic();
            mNetChangeUtils.register();
        }
    }

    @Override
    public void prepareVideo() {
        if (ignoreWifiDialog()) {
            super.prepareVideo();
            return;
        }

        initNetUtils();
        if (mNetChangeUtils.shouldShowWifiDialog()) {
        } else {
            super.prepareVideo();
            mNetChangeUtils.register();
        }
    }

    @Override
    public void clickStartIcon() {
        if (ignoreWifiDialog()) {
            super.clickStartIcon();
            return;
        }

        if (getCurrentState() != 5) {
            super.clickStartIcon();
            return;
        }

        initNetUtils();
        if (mNetChangeUtils.shouldShowWifiDialog()) {
        } else {
            super.clickStartIcon();
            mNetChangeUtils.register();
        }
    }

    /**
     * 初始化网络监听
     */
    private void initNetUtils() {
        if (mNetChangeUtils == null) {
            // Created once with the URL and listener as they are at that moment; a listener set
            // later through setWifiDialogListener does not reach an existing monitor.
            mNetChangeUtils = new NetChangeMonitor(mContext, mOriginUrl, this);
            mNetChangeUtils.dialogListener = mWifiDialogListener;
        }
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Still null if no gated call has built the monitor yet.
        if (mNetChangeUtils != null) {
            mNetChangeUtils.unregister();
        }
    }

    public void setWifiDialogAllowPlay(boolean isAllow) {
        this.mAllowPlayIfNetChange = isAllow;
    }

    public void setWifiDialogListener(WifiDialogListener listener) {
        this.mWifiDialogListener = listener;
    }
}
