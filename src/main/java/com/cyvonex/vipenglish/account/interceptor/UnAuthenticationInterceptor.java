package com.cyvonex.vipenglish.account.interceptor;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.e;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import unnamed.CoroutineContextScope;
import unnamed.DefaultContextHolder;
import unnamed.InterceptorCompanion;
import unnamed.JobFactory;
import unnamed.JobHandle;
import unnamed.MainDispatcherHolder;
import unnamed.ParamChecks;
import unnamed.Response2;

public final class UnAuthenticationInterceptor implements Interceptor {

    @NotNull
    public static final InterceptorCompanion Companion = new InterceptorCompanion(null);

    @NotNull
    public static final String TAG = "UnAuthenticationInterceptor";

    public static final int HTTP_UN_AUTH_CODE = 401;
    // Set once a login navigation has been started, so concurrent 401 responses trigger it only once
    public static boolean loginPending;

    @Override
    public final Response2 intercept(@NotNull Interceptor.Chain chain) throws IOException {
        ParamChecks.checkParameterNotNull(chain, "chain");
        Response2 response = chain.proceed(chain.request());
        if (response.code == 401) {
            response.toString();
            synchronized (this) {
                if (!loginPending) {
                    loginPending = true;
                    JobHandle job = JobFactory.create();
                    DefaultContextHolder dispatchers = DefaultContextHolder.INSTANCE;
                    CoroutineContext context = e.c(MainDispatcherHolder.dispatcher, job);
                    kotlinx.coroutines.a.a(new CoroutineContextScope(context), null, null, new UnAuthenticationInterceptor$goLogin$1(null), 3);
                }
            }
        }
        return response;
    }
}
