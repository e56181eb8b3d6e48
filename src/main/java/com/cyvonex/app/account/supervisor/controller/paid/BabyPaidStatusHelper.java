package com.cyvonex.app.account.supervisor.controller.paid;

import com.cyvonex.app.account.supervisor.net.services.UserService;
import com.cyvonex.app.net.api.NetClientFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Asks the server for a student's paid and trial state; the answer is the server's alone.
 */
public final class BabyPaidStatusHelper {
    private BabyPaidStatusHelper() {
    }

    /** The listener gets the state on the main thread, or onError when the request fails. */
    public static void queryPayTrailStatus(String studentId, String bizType, BabyPaidStatusHelper$PaidTrailListener listener) {
        NetClientFactory.getClient().create(UserService.class)
                .queryStudentPayTrailStatus(studentId, bizType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onGetResult, error -> listener.onError());
    }
}
