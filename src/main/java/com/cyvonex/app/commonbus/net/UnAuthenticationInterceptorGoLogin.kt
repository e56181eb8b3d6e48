/*
 * goLogin runs NetHelper's pre-logout step and then, ten seconds later on the main thread, sets
 * UnAuthenticationInterceptor.goLoginInProgress back to false.
 */
package com.cyvonex.app.commonbus.net

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import com.cyvonex.app.net.helper.NetHelper

fun goLogin() {
    Thread.currentThread().toString()
    NetHelper.getInstance().invokeAccountPreLogout()
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(goLoginRunnable, 10000)
}

private val goLoginRunnable = Runnable { runLogoutCallback() }

@MainThread
private fun runLogoutCallback() {
    UnAuthenticationInterceptor.goLoginInProgress = false
}
