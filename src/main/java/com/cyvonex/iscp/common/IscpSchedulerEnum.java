/*
 * Maps each constant to an RxJava scheduler: MAIN to the Android main thread, IO to the shared io
 * pool, and NEW to a fresh thread for each unit of work.
 */
package com.cyvonex.iscp.common;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Where the answers of the ISCP requests are observed.
 */
public enum IscpSchedulerEnum {
    MAIN,
    IO,
    NEW;

    public Scheduler getScheduler() {
        switch (this) {
            case MAIN:
                return AndroidSchedulers.mainThread();
            case IO:
                return Schedulers.io();
            // NEW reaches this branch, as would any constant that has no case of its own.
            default:
                return Schedulers.newThread();
        }
    }
}
