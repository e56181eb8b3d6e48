/*
 * Callback with no data: either onSuccess or onError reports the outcome.
 */
package com.cyvonex.app.account.supervisor.net.manager;

public interface CheckAndGetAccountManager$CheckCallback {
    void onSuccess();
    void onError();
}
