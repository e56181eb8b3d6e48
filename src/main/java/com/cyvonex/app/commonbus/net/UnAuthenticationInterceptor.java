package com.cyvonex.app.commonbus.net;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.e;

import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

import unnamed.ContextCoroutineScope;
import unnamed.DispatcherRegistry;
import unnamed.JobElement;
import unnamed.MainDispatcherHolder;
import unnamed.ParamChecks;
import unnamed.Response2;
import unnamed.SdkConfig;
import unnamed.UtilityStub;

/**
 * Checks every response and starts a single login flow on HTTP 401; the response itself is
 * returned unchanged.
 */
public final class UnAuthenticationInterceptor implements Interceptor {
    @NotNull
    public static final String TAG = "UnAuthenticationInterceptor";
    public static final int HTTP_UN_AUTH_CODE = 401;
    @NotNull
    public static final UtilityStub Companion = new UtilityStub(null);
    /**
     * Static, so every interceptor instance reads the same flag; it is read and set under the lock
     * below.
     */
    public static boolean goLoginInProgress = false;

    @NotNull
    @Override
    public final Response2 intercept(@NotNull Interceptor.Chain chain) throws IOException {
        ParamChecks.checkNotNull(chain, "chain");
        Response2 res = chain.proceed(chain.request());
        // Only 401 starts the login flow; every other status passes straight through.
        if (res.code == HTTP_UN_AUTH_CODE) {
            res.toString();
            // Start the login flow only once, however many requests fail
            synchronized(this) {
                // When several requests get 401 at once, only the first to reach this check
                // launches login.
                if (!goLoginInProgress) {
                    goLoginInProgress = true;
                    JobElement baseContext = SdkConfig.newJob();
                    DispatcherRegistry dispatcherInstance = DispatcherRegistry.INSTANCE;
                    CoroutineContext context = e.c(MainDispatcherHolder.dispatcher, baseContext);
                    kotlinx.coroutines.a.a(new ContextCoroutineScope(context), null, null, new UnAuthenticationInterceptor$goLogin$1(null), 3);
                }
            }
        }

        // Returned even on 401, so the caller still sees the failed response.
        return res;
    }

}
