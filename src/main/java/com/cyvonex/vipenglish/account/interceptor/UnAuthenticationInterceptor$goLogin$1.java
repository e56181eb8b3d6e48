package com.cyvonex.vipenglish.account.interceptor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block that UnAuthenticationInterceptor launches on the main thread: it runs the login flow
 * (goLogin); openLogin lets a new 401 start it again.
 */
public final class UnAuthenticationInterceptor$goLogin$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public UnAuthenticationInterceptor$goLogin$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return UnAuthenticationInterceptorGoLoginKt.goLogin(continuation);
    }

    public static void openLogin() {
        UnAuthenticationInterceptor.loginPending = false;
    }
}
