package com.cyvonex.app.account.supervisor.controller;

import com.cyvonex.app.account.iinterface.SignUpResultListener;

import unnamed.UserAccountManager;

public final class SignUpResultHandler implements SignUpResultListener {
    public final AccountSupervisor supervisor;
    public SignUpResultHandler(AccountSupervisor supervisor) {
        this.supervisor = supervisor;
    }
    /**
     * A successful sign-up sets HAS_LOGIN; a failed one leaves the state as it was.
     */
    @Override public final void onResult(int code, String message) {
        if (code == UserAccountManager.RESULT_LOGIN_SUCCESS) {
            supervisor.accountState = AccountController$AccountState.HAS_LOGIN;
        }
    }
}
