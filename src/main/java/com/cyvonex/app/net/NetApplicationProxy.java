/*
 * Starts the networking layer at app launch and keeps it in step with account and remote-config
 * state. Login, sign-up and account-fetch callbacks write an "Authorization" common header into
 * NetHelper, and logout removes it. Login, sign-up and logout also call NetClientFactory.reset(),
 * because each built client copies the common headers only once. HttpDNS is started only when a
 * stored switch is on, and each resolution result is sent as an analytics event. A listener on the
 * remote "httpdns" key stores that switch and its version, and onCreate reads them on the next
 * start. Last, it registers a connectivity receiver and applies environment headers and host
 * overrides read from a local database.
 */
package com.cyvonex.app.net;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.text.TextUtils;

import cn.com.cyvonex.medusa.annotation.Start;

import com.cyvonex.app.account.iinterface.AccountStateChangeListener;
import com.cyvonex.app.account.iinterface.CheckAndGetAccountListener;
import com.cyvonex.app.account.iinterface.LoginResultListener;
import com.cyvonex.app.account.iinterface.SignUpResultListener;
import com.cyvonex.app.lib.rc.iinterface.RemoteResultListener;
import com.cyvonex.app.lib.rc.model.RemoteRequest;
import com.cyvonex.app.lib.rc.model.RemoteResult;
import com.cyvonex.app.net.api.NetClientFactory;
import com.cyvonex.app.net.chain.ChainHelper;
import com.cyvonex.app.net.config.APIConfig;
import com.cyvonex.app.net.db.preferences.NetPreferences;
import com.cyvonex.app.net.env.EnvDBControl;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.app.net.interceptor.APMHeaderInterceptor;
import com.cyvonex.medusa.starter.ApplicationLifecycleCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.zeyuan.lib.network.dns.DnsMonitor;
import me.zeyuan.lib.network.dns.DnsParseResult;
import me.zeyuan.lib.network.dns.HttpDnsServiceProvider;

import org.json.JSONObject;

import unnamed.AuthTokenHelper;
import unnamed.AnalyticsConstants;
import unnamed.RookieConfigManager;
import unnamed.ConfigHolder2;
import unnamed.UserAccountManager;

@Start(before = "LRemoteControl", after = {"LFramework", "LConfig"}, name = "LNet")
public class NetApplicationProxy implements ApplicationLifecycleCallbacks {

    private static final String TAG = "NetApplicationProxy";
    //远程配置的我们需要监听的key
    private static final String REMOTE_CONFIG_KEY = "httpdns";

    private Context appContext;

    // Only the "httpdns" key with data "0" or "1" has any effect: "0" turns the stored switch off,
    // "1" turns it on, and either one also saves the config version. Any other data, such as null
    // or "true", changes nothing, including the saved version.
    private RemoteResultListener remoteConfigListener = new RemoteResultListener() {

        @Override
        public void onConfig(String key, RemoteResult result) {
            if (!TextUtils.equals(key, REMOTE_CONFIG_KEY)) {
                return;
            }
            if (result == null) {
                return;
            }

            result.toString();

            if (TextUtils.equals("0", result.getData())) {
                NetPreferences.setHttpDnsEnable(appContext, false);
                NetPreferences.setHttpDnsEnableVersion(appContext, result.getVersion());
            } else if (TextUtils.equals("1", result.getData())) {
                NetPreferences.setHttpDnsEnable(appContext, true);
                NetPreferences.setHttpDnsEnableVersion(appContext, result.getVersion());
            }
        }
    };

    // Builds one "app_trigger" event per DNS result, packing three booleans as 1 or 0, for example
    // useHttpDns:1,useLocalDns:0,successByHttpDns:1, with the resolved host alongside. Any
    // exception while building or tracking is caught and dropped, so it does not reach the caller
    // of onParseEnd.
    private DnsMonitor mDnsMonitor = new DnsMonitor() {
        @Override
        public void onParseEnd(DnsParseResult dnsParseResult) {
            try {
                String content = "useHttpDns:" + (dnsParseResult.useHttpDns ? "1" : "0") + ",useLocalDns:" + (dnsParseResult.useLocalDns ? "1" : "0") + ",successByHttpDns:" + (dnsParseResult.successByHttpDns ? "1" : "0");
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("trigger_id", "parent_app_httpdns_trigger");
                jsonObject.put("host", dnsParseResult.host);
                jsonObject.put("trigger_content", content);
                AnalyticsConstants.trackSensor("app_trigger",jsonObject);
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void onCreate(final Application application) {
        appContext = application.getApplicationContext();

        //登录/退出监听
        //登录成功，设置Authorization
        UserAccountManager.getInstance(application).addLoginListener(new LoginResultListener() {
            @Override
            public void onResult(int result, String errorType) {
                // This runs for every result code. The header is rebuilt from the current account
                // state, then the cached client is dropped so the next getClient() copies the new
                // value.
                NetHelper.getInstance().addCommonHeader("Authorization", AuthTokenHelper.buildAuthorization(UserAccountManager.getInstance(application).appContext));
                //清除client缓存
                NetClientFactory.reset();
            }
        });
        //注册成功，设置Authorization
        UserAccountManager.getInstance(application).addSignUpListener(new SignUpResultListener() {
            @Override
            public void onResult(int result, String errorType) {
                NetHelper.getInstance().addCommonHeader("Authorization", AuthTokenHelper.buildAuthorization(UserAccountManager.getInstance(application).appContext));
                //清除client缓存
                NetClientFactory.reset();
            }
        });
        //获取账户信息成功，设置Authorization
        UserAccountManager.getInstance(application).checkAccountListeners.add(new CheckAndGetAccountListener() {
            @Override
            public void onResult(int result) {
                // Only the shared header map is updated here. A client already cached by
                // NetClientFactory keeps the headers it copied when it was built.
                NetHelper.getInstance().addCommonHeader("Authorization", AuthTokenHelper.buildAuthorization(UserAccountManager.getInstance(application).appContext));
            }
        });
        //注册账户状态监听，退出登录的时候，清除Authorization
        UserAccountManager.getInstance(application).stateChangeListeners.add(new AccountStateChangeListener() {

            @Override
            public void onPreLogout() {
                //退出登录前
            }

            @Override
            public void onLogoutBefore(boolean logoutByServer) {
            }

            // Removing the header alone would leave it in the cached client's own copy. The reset
            // makes the next getClient() build a client without it.
            @Override
            public void onLogoutAfter(boolean logoutByServer) {
                //移除header中的Authorization
                NetHelper.getInstance().removeCommonHeader("Authorization");
                //清除client缓存
                NetClientFactory.reset();
            }
        });

        //设置当前账户的Authorization
        String auth = AuthTokenHelper.buildAuthorization(UserAccountManager.getInstance(application).appContext);
        // An empty token adds no header; getRetrofit would skip an empty value in any case.
        if (!TextUtils.isEmpty(auth)) {
            NetHelper.getInstance().addCommonHeader("Authorization", auth);
        }

        //前置chain interceptor
        NetHelper.getInstance().addInterceptor(new APMHeaderInterceptor(appContext));

        //初始化httpdns
        if (NetPreferences.getHttpDnsEnable(application)) {
            // Runs only when the stored switch is on, so a value saved by remoteConfigListener
            // takes effect here on a later start. HttpDNS is given the monitor and this fixed host
            // list.
            ArrayList<String> hostList = new ArrayList<String>(Arrays.asList("parent-app.example", "parent-app-fast.example", "api-student-classroom.example", "api-student-classroom.teachers.example", "gossip.example", "resource.example", "s.static.example"));
            HttpDnsServiceProvider.init(application, mDnsMonitor, hostList);
        }

        //注册配置监听
        RemoteRequest request = new RemoteRequest();
        request.setKey(REMOTE_CONFIG_KEY);
        // The version saved with the last accepted "httpdns" value goes out with this request.
        request.setVersion(NetPreferences.getHttpDnsEnableVersion(application));
        RookieConfigManager configManager = RookieConfigManager.getInstance();
        if (!TextUtils.isEmpty(REMOTE_CONFIG_KEY) && TextUtils.equals(REMOTE_CONFIG_KEY, request.getKey())) {
            // The request and the listener are stored in RookieConfigManager's public maps under
            // the same key that the listener filters on.
            configManager.requestMap.put(REMOTE_CONFIG_KEY, request);
            if (remoteConfigListener != null) {
                configManager.listenerMap.put(REMOTE_CONFIG_KEY, remoteConfigListener);
            }
        }
        //初始化chainhelper
        ChainHelper.init(application);
        registerNetChangedReciever(appContext);
        // Runs last because it may rewrite APIConfig.sParentAppHost. Only clients built afterwards
        // use the new host; a cached parentClient keeps the base URL it was built with.
        addEnvHeader();
    }

    // Applies settings from the local environment database. If opening or querying the database
    // throws, or the query returns null, nothing is changed.
    private void addEnvHeader() {
        EnvDBControl dbControl = null;
        Map<String, String> hashMap = null;
        try {
            dbControl = new EnvDBControl(appContext);
            hashMap = dbControl.query();
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        if (hashMap == null) {
            return;
        }

        String dtab = hashMap.get("l5d-ctx-dtab");
        String parentAppHost = APIConfig.sParentAppHost;
        if (!TextUtils.isEmpty(parentAppHost)) {
            // The l5d-ctx-dtab value is sent as a header only when a parent host is set, the
            // session id is "stage" and the value is non-empty.
            if (TextUtils.equals("stage", ConfigHolder2.getInstance().sessionId) && !TextUtils.isEmpty(dtab)) {
                NetHelper.getInstance().addCommonHeader("l5d-ctx-dtab", dtab);
            }
        }

        String hostForqaApp = hashMap.get("hostForqaApp");

        if (isMockServerEnabledFromLocal(appContext) && !TextUtils.isEmpty(parentAppHost) && !TextUtils.isEmpty(hostForqaApp)) {
            Uri oldUri = Uri.parse(parentAppHost);
            String newUrl = oldUri.getScheme() + "://" + hostForqaApp;

            APIConfig.sParentAppHost = newUrl;
            NetHelper.getInstance().addCommonHeader("hostForqaApp", Uri.parse(parentAppHost).getAuthority());
        }
    }

    // Asks the config content provider through call(). A null bundle, a missing key, or any
    // exception (such as when no provider has that authority) yields false.
    private static boolean isMockServerEnabledFromLocal(Context context) {
        boolean flag = false;
        try {
            BaseBundle bundle = context.getContentResolver().call(Uri.parse("content://com.cyvonex.app.config"), "getMockServerConfig", null, null);
            flag = bundle != null ? bundle.getBoolean("mockServerEnabled", false) : false;

        } catch (Exception e) {
        }
        return flag;
    }

    private void registerNetChangedReciever(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        NetReceiver netReceiver = new NetReceiver();
        context.registerReceiver(netReceiver, intentFilter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onLowMemory() {
    }
}
