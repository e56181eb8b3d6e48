/*
 * OkHttp interceptor that returns every response unchanged but watches for HTTP 401. On a 401 it
 * checks and sets the static loginPending flag under the class lock. Only when the flag was clear
 * does it launch UnAuthenticationInterceptor$goLogin$1 as a coroutine on the main dispatcher.
 * Because of this, a burst of 401s from parallel requests starts that coroutine once, and the
 * network thread never waits for it.
 */
package com.cyvonex.vipenglish.account.interceptor;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import unnamed.NullChecks;
import unnamed.UtilityStub;

public final class UnAuthenticationInterceptor implements Interceptor {

    @NotNull
    public static final UtilityStub Companion = new UtilityStub(null);

    @NotNull
    public static final String TAG = "UnAuthenticationInterceptor";

    public static final int HTTP_UN_AUTH_CODE = 401;
    // Set once a login navigation has been started, so concurrent 401 responses trigger it only once
    public static boolean loginPending;

    @Override
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        NullChecks.checkParameterNotNull(chain, "chain");
        Response response = chain.proceed(chain.request());
        if (response.code() == HTTP_UN_AUTH_CODE) {
            response.toString();
            // The class object is the lock so that the check-and-set of the static flag is atomic
            // across all instances and OkHttp threads. Nothing in this class resets the flag, so
            // later 401s launch nothing.
            synchronized (UnAuthenticationInterceptor.class) {
                if (!loginPending) {
                    loginPending = true;
                    // A fresh Job gives the launched coroutine its own scope, independent of any
                    // caller's lifecycle.
                    CompletableJob job = JobKt.Job(null);
                    CoroutineContext context = Dispatchers.getMain().plus(job);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnAuthenticationInterceptor$goLogin$1(null));
                }
            }
        }
        // The 401 response still goes back to the caller, so the request's own error handling runs
        // as usual.
        return response;
    }
}
