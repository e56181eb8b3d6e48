/*
 * True only on the thread that runs the main Looper.
 */
package com.cyvonex.appengine.network.kt.ext

import android.os.Looper

fun currentThreadIsMainThread():Boolean{
    return Looper.getMainLooper() == Looper.myLooper()
}
