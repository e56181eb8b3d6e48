/*
 * Holds process-wide network settings in static fields: the base domain, a list of interceptor
 * classes and a map of common parameters. Callers set values and other code reads them through the
 * getters. Nothing here is synchronized, so setters and getters on different threads share the
 * fields without any coordination. The common-parameter map is filled from a default
 * BaseCommonParams whenever it is null or empty, so a read never returns null.
 */
package com.cyvonex.appengine.network.config;

import android.app.Application;

import com.facebook.stetho.Stetho;
import com.cyvonex.appengine.network.MapUtils;
import com.cyvonex.appengine.network.base.BaseCommonParams;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import unnamed.AppLifecycleHelper;

public class NetConfig {

    private static String sDomain = "";

    /**
     * 公参
     */
    private static Map<String, String> sCommonParams;

    /**
     * 全局拦截器
     */
    private static List<Class<? extends Interceptor>> sInterceptors;

    /**
     * Stetho starts only when the application is non-null and debug is on. The lifecycle helper is
     * initialized only if it has no application yet, so a second call keeps the first application.
     */
    public static void initNetWork(Application application, boolean isDebug) {
        if (application != null && AppLifecycleHelper.application == null) {
            AppLifecycleHelper.init(application);
        }
        if (application != null && isDebug)
            Stetho.initializeWithDefaults(application);
    }


    public static void setDomain(String url) {
        sDomain = url;
    }

    public static String getDomain() {
        return sDomain;
    }


    /**
     * 设置公共拦截器
     */
    public static void setCommonInterceptor(List<Class<? extends Interceptor>> interceptors) {
        sInterceptors = interceptors;
    }

    public static List<Class<? extends Interceptor>> getInterceptors() {
        return sInterceptors;
    }

    /**
     * 设置公共参数
     */
    public static void setCommonParams(BaseCommonParams baseCommonParams) {
        // A null argument leaves the current map unchanged rather than clearing it.
        if (baseCommonParams != null) {
            sCommonParams = MapUtils.getMapParams(baseCommonParams);
        }
    }


    /**
     * 设置公共参数
     * 如果设置会覆盖，原来的参数
     */
    public static void addCommonParams(Map<String, String> commonParams) {
        // Given entries are merged into the default map, so any key not passed keeps its default
        // value.
        if (sCommonParams == null || sCommonParams.size() == 0) {
            sCommonParams = MapUtils.getMapParams(new BaseCommonParams());
        }
        sCommonParams.putAll(commonParams);
    }


    /**
     * 获取公共参数，如果用户没有设置走默认的 BaseCommonParams
     */
    public static Map<String, String> getCommonParams() {
        // This getter assigns the field. A map left empty is replaced by defaults on the next
        // read, and callers get the stored map itself, so their changes to it show up in later
        // reads.
        if (sCommonParams == null || sCommonParams.size() == 0) {
            sCommonParams = MapUtils.getMapParams(new BaseCommonParams());
        }
        return sCommonParams;
    }

}
