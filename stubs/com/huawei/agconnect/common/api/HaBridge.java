package com.huawei.agconnect.common.api;

import android.os.Bundle;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

/**
 * Stand-in for AGConnect's bridge to Huawei Analytics (agconnect-core, not served; an analytics
 * service is not rebuilt): the completions that the app's merged callbacks hand on. An event
 * task's completion reports nothing; a sync's completion tells its callback whether it succeeded;
 * a wrapped task's completion completes its source with whether it succeeded.
 */
public class HaBridge {
    public static void c(String eventId, Bundle params, Task task) {
    }

    public static void f(TaskCompletionSource source, boolean value, Task task) {
        source.setResult(task != null && task.isSuccessful());
    }

    public static void d(HaBridge bridge, HaSyncCallBack callback, Task task) {
        if (callback != null) {
            callback.onResult(task != null && task.isSuccessful());
        }
    }
}
