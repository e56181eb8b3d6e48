/*
 * Clears stored account data, opens the login screen, and later resets the interceptor's
 * pending-login flag, so further redirects are held back until then.
 */
package com.cyvonex.vipenglish.account.interceptor

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.cyvonex.vipenglish.account.AccountAccessor

import unnamed.AppContextHolder
import com.alibaba.android.arouter.launcher.ARouter

internal suspend fun goLogin() {
    AccountAccessor.instance.clearAccountInfoAsync()
    // NEW_TASK is needed when starting from the application context, and CLEAR_TASK drops the
    // existing back stack.
    ARouter.getInstance().build("/app/oneLogin")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation(AppContextHolder.appContext)
    // Allow another login redirect after 10 seconds
    Handler(Looper.getMainLooper()).postDelayed({
        UnAuthenticationInterceptor.loginPending = false
    }, 10000L)
}
