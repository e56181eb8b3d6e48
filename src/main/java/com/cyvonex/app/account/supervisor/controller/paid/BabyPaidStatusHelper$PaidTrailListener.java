/*
 * Callback that gets either a PayTrailStatus through onGetResult or a bare onError.
 */
package com.cyvonex.app.account.supervisor.controller.paid;

import com.cyvonex.app.account.supervisor.model.PayTrailStatus;

public interface BabyPaidStatusHelper$PaidTrailListener {
    void onGetResult(PayTrailStatus payStatus);

    void onError();
}
