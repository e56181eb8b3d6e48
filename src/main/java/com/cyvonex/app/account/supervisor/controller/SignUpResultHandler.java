package com.cyvonex.app.account.supervisor.controller;

import com.cyvonex.app.account.iinterface.SignUpResultListener;

public final class SignUpResultHandler implements SignUpResultListener {
    public final AccountSupervisor supervisor;
    public SignUpResultHandler(AccountSupervisor supervisor) {
        this.supervisor = supervisor;
    }
    /**
     * Any sign-up result sets HAS_LOGIN. The code and message are not checked.
     */
    @Override public final void onResult(int code, String message) {
        supervisor.accountState = AccountController$AccountState.HAS_LOGIN;
    }
}
