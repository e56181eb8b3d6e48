package com.cyvonex.app.talkenglish;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import com.alibaba.android.arouter.launcher.ARouter;
import cn.com.cyvonex.engine.suits.vklogincore.AccountManager;
import cn.com.cyvonex.vkloginui.LoginConfig;
import com.cyvonex.app.commonbus.net.UnAuthenticationInterceptor;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.appengine.vkconfig.ConfigHelper;
import com.cyvonex.medusa.starter.StarterRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import unnamed.ShareHelper;
import unnamed.AccountStateObserver;
import unnamed.AppContext;
import unnamed.AppContextHolder;
import dagger.hilt.android.HiltAndroidApp;

import unnamed.AppLifecycleHelper;
import unnamed.PrivacyUrls;

/**
 * The application. onCreate sets the context holders and the router, which the privacy dialog
 * already needs; the start-up proxies (the SDKs and services) run in init(), once the user has
 * agreed to the privacy policy: at once on a later launch, from the splash on the first one.
 * Hilt's generated base makes the app's singleton component (the account store) in onCreate.
 */
@HiltAndroidApp(Application.class)
public class TEApp extends Hilt_TEApp {
    public static TEApp gApp;

    private StarterRunner starters;

    @Override
    public void onCreate() {
        super.onCreate();
        gApp = this;
        AppContextHolder.appContext = this;
        AppContextHolder.context = this;
        AppContext.instance = this;
        AppContext.application = this;
        AppContext.context = this;
        AppLifecycleHelper.init(this);
        ARouter.init(this);
        if (getSharedPreferences("guide", Context.MODE_PRIVATE).getBoolean("isAgreeUserProtocol", false)) {
            init();
        }
    }

    /** Runs the start-up proxies, once. */
    public synchronized void init() {
        if (starters != null) {
            return;
        }
        // The app's config (names, log destinations, APM product) that AELogMedusa and the
        // network common params read.
        ConfigHelper.initConfigInfo(this, readConfig(), (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // A 401 on the parent client starts the login flow once (the commonbus interceptor).
        NetHelper.getInstance().addInterceptor(new UnAuthenticationInterceptor());
        AccountManager.INSTANCE.init(this, AppLifecycleHelper.debugMode);
        // After any login the account goes into the user model and the app goes home.
        AccountManager.INSTANCE.getLoginState().observeForever(new AccountStateObserver(this));
        // The share library's tracked shares are reported to the backend (ShareTrackCallback2).
        ShareHelper.init(this);
        // The login screens name and link the same agreements as the privacy dialog.
        LoginConfig login = LoginConfig.INSTANCE;
        login.setAppName(getString(R.string.app_name));
        // WeChat login (the bar shows it when WeChat is installed): WeChat answers to wxapi/WXEntryActivity.
        login.setUseWechatLogin(true);
        // Login through the company's other app (the bar shows it when that app is installed).
        login.setUseCyvonexLogin(true);
        // The tourist login (LoginConfig's tourist account); a tourist is sent to login on the next start.
        login.setUseTourist(true);
        login.setAppPrivacyOneName("用户协议");
        login.setAppPrivacyOneUrl(PrivacyUrls.sParentSignupUserAgreement);
        login.setAppPrivacyTwoName("隐私政策");
        login.setAppPrivacyTwoUrl(PrivacyUrls.sParentSignupPrivacyAgreement);
        login.setAppPrivacyThreeName("儿童隐私保护政策");
        login.setAppPrivacyThreeUrl(PrivacyUrls.sChildPrivacyAgreement);
        starters = new StarterRunner();
        starters.onCreate(this);
    }

    private String readConfig() {
        try (InputStream in = getResources().openRawResource(R.raw.app_config)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        } catch (IOException e) {
            return "{}";
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (starters != null) starters.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (starters != null) starters.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (starters != null) starters.onConfigurationChanged(newConfig);
    }
}
