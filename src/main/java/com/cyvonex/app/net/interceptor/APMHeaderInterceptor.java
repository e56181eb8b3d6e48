/*
 * Adds two headers to every outgoing OkHttp request before passing it on down the chain. One is a
 * session key that the APM engine builds for each call. The other is a User-Agent made from the
 * installed package's version name and the Android release. The constructor's context is kept and
 * reused for the package lookup on each request.
 */
package com.cyvonex.app.net.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ApmEngine;

public class APMHeaderInterceptor implements Interceptor {

    private static final String HEADER_APM_SESSION_KEY = "VTrace-Only-Key";
    private static final String HEADER_USER_AGENT = "User-Agent";
    private Context mContext;

    public APMHeaderInterceptor(Context context) {
        mContext = context;
    }

    public String getUserAgent(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup failed, the version part is left empty instead of failing the
        // request.
        String versionName = pi == null ? "" : pi.versionName;
        StringBuilder userAgent = new StringBuilder();
        userAgent.append("CYVONEX ying yu/").append(versionName).append("(Android;")
                .append(Build.VERSION.RELEASE).append(")");
        return userAgent.toString();
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = ApmEngine.getInstance().buildSessionKey();

        // 在header中拼接
        Request.Builder builder = request.newBuilder();
        // OkHttp's addHeader appends rather than replaces, so a value the caller already set under
        // either name stays on the request beside these.
        builder.addHeader(HEADER_APM_SESSION_KEY, key);
        builder.addHeader(HEADER_USER_AGENT, getUserAgent(mContext));

        return chain.proceed(builder.build());
    }
}
