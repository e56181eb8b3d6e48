/*
 * Looks up a process name by pid among the running app processes; a process counts as main when
 * its name equals the package name.
 */
package com.cyvonex.appengine.network.kt.ext

import android.app.ActivityManager
import android.app.Application
import android.content.Context

fun Application.processNameByProcessId(processId: Int): String {
    val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningApps = am.runningAppProcesses as List<ActivityManager.RunningAppProcessInfo>
    for (app in runningApps) {
        if (processId == app.pid) {
            return app.processName
        }
    }
    // No match yields "", which never equals the package name, so thisProcessIsMain returns false.
    return ""
}

fun Application.thisProcessIsMain(processId : Int): Boolean {
    return processNameByProcessId(processId) == applicationContext.packageName
}
