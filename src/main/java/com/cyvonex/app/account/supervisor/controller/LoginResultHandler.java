/*
 * Login listener that sets the supervisor's accountState to HAS_LOGIN on every result, whatever
 * the code and message.
 */
package com.cyvonex.app.account.supervisor.controller;

import com.cyvonex.app.account.iinterface.LoginResultListener;

public final class LoginResultHandler implements LoginResultListener {
    public final AccountSupervisor supervisor;
    public LoginResultHandler(AccountSupervisor supervisor) {
        this.supervisor = supervisor;
    }
    @Override public final void onResult(int code, String message) {
        supervisor.accountState = AccountController$AccountState.HAS_LOGIN;
    }
}
