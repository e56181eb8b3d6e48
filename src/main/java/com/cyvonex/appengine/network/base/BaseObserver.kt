/*
 * Adapts an RxJava Observer so subclasses only implement onSuccess and onFailure. onNext hands
 * each item to onSuccess, and onError tags the throwable with a failure cause and checks
 * connectivity before calling onFailure. onSubscribe and onComplete do nothing.
 */
package com.cyvonex.appengine.network.base

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import com.cyvonex.appengine.network.kt.ext.HttpApiWrongState
import com.cyvonex.appengine.network.kt.ext.httpApiFailureCause
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import unnamed.AppLifecycleHelper

/**
 * Description: This is BaseObserver
 */
abstract class BaseObserver<T : Any> : Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    abstract fun onSuccess(baseModule: T)

    abstract fun onFailure(e: Throwable, isNoNet: Boolean)

    override fun onNext(baseModule: T) {
        onSuccess(baseModule)
    }

    override fun onError(e: Throwable) {
        val message = e.message

        val cm = AppLifecycleHelper.application.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        var isNoNet = false
        // isNoNet comes from connectivity alone, apart from the cause tag, so a "failed to connect
        // to" error while a network is up gives cause noNet with isNoNet false.
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
            isNoNet = true
        }

        if (!TextUtils.isEmpty(message)) {
            if (message!!.contains("No address")) {
                e.httpApiFailureCause = HttpApiWrongState.FAILURE_CAUSE_NO_NET
                onFailure(e, isNoNet)
                return
            } else if (message.contains("failed to connect to")) {
                e.httpApiFailureCause = HttpApiWrongState.FAILURE_CAUSE_NO_NET
                onFailure(e, isNoNet)
                return
            }

        }
        // Reached for a null or empty message and for any message without either case-sensitive
        // substring; the cause is set before onFailure, so reading httpApiFailureCause there does
        // not throw.
        e.httpApiFailureCause = HttpApiWrongState.FAILURE_CAUSE_OHTHER
        onFailure(e, isNoNet)
    }

    override fun onComplete() {

    }
}
