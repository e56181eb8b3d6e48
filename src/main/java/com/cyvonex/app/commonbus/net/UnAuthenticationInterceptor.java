/*
 * Passes every OkHttp request through and returns each response unchanged, including 401 ones, so
 * callers still see the failure. When a response carries HTTP 401, it launches the goLogin
 * coroutine on the main dispatcher. A static flag, read and set under the class lock, stops any
 * further launch while it is true. Concurrent 401 responses on several OkHttp threads therefore
 * start one login flow, not one per request.
 */
package com.cyvonex.app.commonbus.net;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import unnamed.UtilityStub;

public final class UnAuthenticationInterceptor implements Interceptor {
    @NotNull
    public static final String TAG = "UnAuthenticationInterceptor";
    public static final int HTTP_UN_AUTH_CODE = 401;
    @NotNull
    public static final UtilityStub Companion = new UtilityStub(null);
    /**
     * Shared by every instance and only touched inside the class lock; this class sets it but
     * never clears it.
     */
    public static boolean goLoginInProgress = false;

    @NotNull
    @Override
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response res = chain.proceed(chain.request());
        if (res.code() == HTTP_UN_AUTH_CODE) {
            res.toString();
            // Start the login flow only once, however many requests fail
            synchronized(UnAuthenticationInterceptor.class) {
                if (!goLoginInProgress) {
                    goLoginInProgress = true;
                    // A new parentless Job plus the main dispatcher forms a standalone scope, so
                    // the coroutine is not tied to the OkHttp call thread.
                    CompletableJob job = JobKt.Job(null);
                    CoroutineContext context = Dispatchers.getMain().plus(job);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnAuthenticationInterceptor$goLogin$1(null));
                }
            }
        }

        return res;
    }

}
