/*
 * Login screen, reached through the "/user/login/weixin" route, that starts WeChat authorization
 * and reacts to the outcome. WXLogin sends a SendAuth request through the shared WXApiManager API.
 * onCreate registers this activity with WXDispatchCore as a response listener, posts
 * timeoutRunnable on the main-thread handler after 2000 ms and observes AccountManager's login
 * state. toBind, handleFailure, showLoading and hideLoading override superclass hooks and open the
 * binding screen, show a toast or toggle one reused loading dialog. onDestroy cancels the handler
 * post and removes the login listener registration before the superclass tears the activity down.
 */
package com.cyvonex.app.talkenglish.vklogin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.engine.suits.vklogincore.wx.IDispatchListener;
import cn.com.cyvonex.engine.suits.vklogincore.wx.WXDispatchCore;
import cn.com.cyvonex.engine.suits.vklogincore.wx.WXLoginCoreActivity;
import cn.com.cyvonex.vkloginui.MobileBindActivity;
import cn.com.cyvonex.vkloginui.utils.AlertDialogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.cyvonex.app.account.iinterface.LoginResultListener;

import unnamed.ContentClickInstaller;
import unnamed.LoginListenerRegistry;
import unnamed.LoginStateObserver;
import unnamed.StatusBarHelper;
import unnamed.ToastUtils2;
import unnamed.UserAccountManager;
import unnamed.WXApiManager;

@Route(path = "/user/login/weixin")
public class WXLoginActivity extends WXLoginCoreActivity implements IDispatchListener {
    /**
     * Created on the first showLoading call and reused after that, so every loading phase shows
     * the same dialog.
     */
    public Dialog loadingDialog = null;

    /**
     * Bound to the main looper, so a runnable posted here runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 2000 ms after onCreate. onDestroy removes it, so if it is still pending when the
     * activity is destroyed it never runs.
     */
    public final ContentClickInstaller timeoutRunnable = new ContentClickInstaller(this);


    @Override
    public final void WXLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WXApiManager.getInstance().api.sendReq(req);
    }


    @Override
    public final void toBind(String thirdPartyCode) {
        Intent intent = new Intent(this, MobileBindActivity.class);
        intent.putExtra("thirdPartyCode", thirdPartyCode);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    public final void handleFailure(String message) {
        ToastUtils2.showToast(this, message);
    }

    @Override
    public final void showLoading() {
        // The first call creates and shows the dialog through AlertDialogUtils; each later call
        // shows that same dialog again.
        if (loadingDialog == null) {
            loadingDialog = AlertDialogUtils.createAndShowLoadingDialog(this);
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public final void hideLoading() {
        // Skips dismiss when no dialog has been created yet or the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as a login response listener with the shared WXDispatchCore.
        WXDispatchCore.getInstance().addWXLoginRespListener(this);
        Window window = this.getWindow();
        if (window != null) {
            // Color 0 is fully transparent in ARGB.
            window.setStatusBarColor(0);
        }
        StatusBarHelper.setLightStatusBar(this, true);
        // Schedules timeoutRunnable 2000 ms from now; onDestroy cancels it if the activity closes
        // sooner.
        handler.postDelayed(timeoutRunnable, 2000);

        // Observes the login state with this activity as owner and passes each change to a
        // LoginStateObserver built with this activity.
        AccountManager.INSTANCE.getLoginState().observe(this, new LoginStateObserver(this));
    }

    @Override
    public final void onDestroy() {
        // Removes the listener stored for this activity from the registry map. If an entry was
        // there, it is also removed from UserAccountManager's login listeners, so neither
        // collection still holds it.
        LoginResultListener listener =
            (LoginResultListener) LoginListenerRegistry.listeners.remove(this);
        if (listener != null) {
            UserAccountManager.getInstance(this).loginListeners.remove(listener);
        }
        // Cancels the pending timeout before the superclass destroys the activity.
        handler.removeCallbacks(timeoutRunnable);
        super.onDestroy();
    }
}
