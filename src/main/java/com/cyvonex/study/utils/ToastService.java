/*
 * ARouter provider registered at /system/disenable. Its method hands the given text to a
 * ToastMessageConsumer on the Android main thread, so callers on any thread can use it.
 */
package com.cyvonex.study.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Parameter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import unnamed.ToastMessageConsumer;

@Route(path = "/system/disenable")
public class ToastService implements IProvider {

    @Override
    public void init(Context context) {

    }

    public void method(@Parameter(name = "text") String text, @Parameter(name = "type") String type) {
        // A zero-second timer emits once on RxJava's computation scheduler, and observeOn moves
        // that emission to the main thread before the consumer runs.
        Observable.timer(0, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToastMessageConsumer(this, text));
    }
}
