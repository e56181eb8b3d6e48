/*
 * Builds Retrofit clients whose OkHttp client is assembled from NetHelper's common headers and
 * interceptor lists, the config manager's common params, and a host list for the backup-host
 * interceptor. Only the PARENT_APP client is cached. It is built on first use and reused until
 * reset() clears it. Each build copies the headers and params at that moment, so reset() is how
 * header changes reach later requests. PARENT_APP_UC_API builds a new client on every call and
 * picks its host from the session id: "stage", "pre", otherwise online. The public methods are
 * static synchronized, so the cache check and reset share one lock.
 */
package com.cyvonex.app.net.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.cyvonex.app.net.config.APIConfig;
import com.cyvonex.app.net.config.ApiOtherConfig;
import com.cyvonex.app.net.helper.NetHelper;
import com.cyvonex.app.net.helper.NymphDataTracker;
import com.cyvonex.app.net.helper.SensorDataTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import me.zeyuan.lib.network.ResponseWrapper;
import me.zeyuan.lib.network.Tracker;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import unnamed.BackupHostInterceptor;
import unnamed.BaseInterceptor;
import unnamed.CommonParamsInterceptor2;
import unnamed.ConfigHolder2;
import unnamed.ConfigManager;
import unnamed.HeaderInterceptor2;
import unnamed.NetworkTrackingInterceptor;
import unnamed.ParentCallAdapterFactory;
import unnamed.RxCallAdapterFactory;

public class NetClientFactory {
    /**
     * Ten seconds. This value is used for read and write on every client, and getRetrofit also
     * passes it as the connect timeout.
     */
    private static final long REQUEST_TIMEOUT_MILLISECONDS = 10000;
    /**
     * Null until the first PARENT_APP request, and again after each reset().
     */
    private static Retrofit parentClient;

    public static synchronized Retrofit getClient(NetClientType type) {
        switch (type) {
            case PARENT_APP:
                if (parentClient == null) {
                    parentClient = buildParentAppRetrofit(type);
                }
                return parentClient;
            case PARENT_APP_UC_API:
                return buildParentAppRetrofit_UCHOST(type);
            default:
                return buildOtherRetrofit();
        }
    }

    public static synchronized void reset() {
        parentClient = null;
    }

    private static Retrofit buildOtherRetrofit() {
        return null;
    }

    /**
     * The primary host comes first, then the backup host, both read from APIConfig at build time.
     * HttpUrl.get throws IllegalArgumentException if either URL is malformed, and that exception
     * reaches the caller of getClient.
     */
    private static Retrofit buildParentAppRetrofit(NetClientType type) {
        ArrayList<String> hosts = new ArrayList<>();
        hosts.add(HttpUrl.get(APIConfig.sParentAppHost).host());
        hosts.add(HttpUrl.get(APIConfig.sParentAppBackHost).host());
        return getRetrofit(hosts, type);
    }

    /**
     * Only one host is listed here, so this client has no second host in its backup list.
     */
    private static Retrofit buildParentAppRetrofit_UCHOST(NetClientType type) {
        ArrayList<String> hosts = new ArrayList<>();
        if (TextUtils.equals(ConfigHolder2.getInstance().sessionId, "stage")) {
            hosts.add(HttpUrl.get(ApiOtherConfig.APIHOST_STAGE).host());
        } else if (TextUtils.equals(ConfigHolder2.getInstance().sessionId, "pre")) {
            hosts.add(HttpUrl.get(ApiOtherConfig.APIHOST_PRE).host());
        } else {
            hosts.add(HttpUrl.get(ApiOtherConfig.APIHOST_ONLINE).host());
        }
        return getRetrofit(hosts, type);
    }

    /**
     * Snapshots the shared state into new interceptors, so later edits to NetHelper's headers do
     * not reach this client. NetReceiver can still change the "net" entry through the params
     * field.
     */
    private static Retrofit getRetrofit(ArrayList<String> hosts, NetClientType type) {
        String[] hostArray = hosts.toArray(new String[0]);
        BackupHostInterceptor backupHostInterceptor = new BackupHostInterceptor(hostArray);

        //公共header，跳过空的key和value
        HeaderInterceptor2 headerInterceptor = new HeaderInterceptor2();
        HashMap<String, String> headers = new HashMap<>();
        for (Map.Entry<String, String> entry : NetHelper.getInstance().getCommonHeaders().entrySet()) {
            // Null entries and entries with an empty key or value are skipped. This means an empty
            // Authorization value is not sent at all.
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                headers.put(key, value);
            }
        }
        headerInterceptor.headers = headers;

        //公共参数，附加当前网络类型
        CommonParamsInterceptor2 commonParamsInterceptor = new CommonParamsInterceptor2();
        ConfigManager configManager = ConfigManager.getInstance();
        // Params are refreshed before they are copied. "net" is set after the copy, so it replaces
        // any "net" already in commonParams.
        configManager.refreshParams(ConfigManager.sContext, ConfigManager.sConfig);
        HashMap params = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) configManager.commonParams.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        params.put("net", ConfigManager.getNetwork(ConfigManager.sContext));
        commonParamsInterceptor.params = params;

        Tracker[] trackers = {new NymphDataTracker(), new SensorDataTracker()};
        NetworkTrackingInterceptor networkTrackingInterceptor = new NetworkTrackingInterceptor(trackers);
        return buildClient(type,
                buildOkClient(null, backupHostInterceptor, headerInterceptor, commonParamsInterceptor,
                        NetHelper.getInstance().getInterceptorList(),
                        NetHelper.getInstance().getNetworkInterceptorList(),
                        networkTrackingInterceptor, null, REQUEST_TIMEOUT_MILLISECONDS));
    }

    /**
     * Picks the base URL with the same session test as buildParentAppRetrofit_UCHOST, so the base
     * URL and the host list agree for the UC client.
     */
    private static Retrofit buildClient(NetClientType type, OkHttpClient client) {
        switch (type) {
            case PARENT_APP:
                return buildRetrofitClient(APIConfig.sParentAppHost, client, ParentResponseWrapper.class, null);
            case PARENT_APP_UC_API:
                return buildRetrofitClient(TextUtils.equals(ConfigHolder2.getInstance().sessionId, "stage")
                                ? ApiOtherConfig.APIHOST_STAGE
                                : TextUtils.equals(ConfigHolder2.getInstance().sessionId, "pre")
                                ? ApiOtherConfig.APIHOST_PRE
                                : ApiOtherConfig.APIHOST_ONLINE,
                        client, ParentResponseWrapper.class, null);
            default:
                return buildRetrofitClient(APIConfig.sParentAppHost, client, ParentResponseWrapper.class, null);
        }
    }

    /**
     * Retrofit tries call adapter factories in the order they were added and uses the first one
     * that returns an adapter. So RxCallAdapterFactory is tried first, then
     * ParentCallAdapterFactory with the wrapper class, then the RxJava adapter that subscribes on
     * the io scheduler.
     */
    private static Retrofit buildRetrofitClient(String url, OkHttpClient client, Class<? extends ResponseWrapper> clazz, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(gson == null ? GsonConverterFactory.create() : GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new RxCallAdapterFactory())
                .addCallAdapterFactory(clazz == null
                        ? new ParentCallAdapterFactory()
                        : new ParentCallAdapterFactory(clazz))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    /**
     * Application interceptors run in the order added: base, backup host, header, common params,
     * NetHelper's list, then tracking. Tracking therefore sees the request after all the earlier
     * ones have changed it. Network interceptors run only for requests that actually go to the
     * network.
     */
    private static OkHttpClient buildOkClient(
            @Nullable BaseInterceptor baseInterceptor,
            @Nullable BackupHostInterceptor backupHostInterceptor,
            @Nullable HeaderInterceptor2 headerInterceptor,
            @Nullable CommonParamsInterceptor2 commonParamsInterceptor,
            @Nullable List<Interceptor> interceptors,
            @Nullable List<Interceptor> networkInterceptors,
            @Nullable NetworkTrackingInterceptor networkTrackingInterceptor,
            @Nullable Authenticator authenticator,
            long connectTimeoutInMillis) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        if (baseInterceptor != null) {
            okHttpClientBuilder.addInterceptor(baseInterceptor);
        }
        if (backupHostInterceptor != null) {
            okHttpClientBuilder.addInterceptor(backupHostInterceptor);
        }
        if (headerInterceptor != null) {
            okHttpClientBuilder.addInterceptor(headerInterceptor);
        }
        if (commonParamsInterceptor != null) {
            okHttpClientBuilder.addInterceptor(commonParamsInterceptor);
        }
        if (interceptors != null && !interceptors.isEmpty()) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor == null) {
                    continue;
                }
                okHttpClientBuilder.addInterceptor(interceptor);
            }
        }
        if (networkTrackingInterceptor != null) {
            okHttpClientBuilder.addInterceptor(networkTrackingInterceptor);
        }
        if (networkInterceptors != null && !networkInterceptors.isEmpty()) {
            for (Interceptor interceptor : networkInterceptors) {
                if (interceptor == null) {
                    continue;
                }
                okHttpClientBuilder.networkInterceptors().add(interceptor);
            }
        }
        if (authenticator != null) {
            okHttpClientBuilder.authenticator(authenticator);
        }
        // Only the connect timeout comes from the argument; read and write always use
        // REQUEST_TIMEOUT_MILLISECONDS.
        okHttpClientBuilder.connectTimeout(connectTimeoutInMillis, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(REQUEST_TIMEOUT_MILLISECONDS, TimeUnit.MILLISECONDS);
        return okHttpClientBuilder.build();
    }

    public enum NetClientType {
        PARENT_APP,
        PARENT_APP_UC_API
    }

    /**
     * Shortcut for the cached PARENT_APP client, which is the one NetReceiver edits.
     */
    public static synchronized Retrofit getClient() {
        return getClient(NetClientType.PARENT_APP);
    }
}
