package com.cyvonex.app.commonbus.net;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block that UnAuthenticationInterceptor launches on the main thread: it starts the login
 * flow (goLogin), which lets a new 401 start it again ten seconds later (runLogoutCallback).
 */
public final class UnAuthenticationInterceptor$goLogin$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public UnAuthenticationInterceptor$goLogin$1(Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        UnAuthenticationInterceptorGoLoginKt.goLogin();
        return Unit.INSTANCE;
    }

    public static void runLogoutCallback() {
        UnAuthenticationInterceptor.goLoginInProgress = false;
    }
}
