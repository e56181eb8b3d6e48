package com.cyvonex.app.account.supervisor.model;

/** The end of a login the app asked for: whether it succeeded, and how (login or sign-up). */
public class LoginResult {
    private boolean succeed;
    private LoginSource loginSource;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public LoginSource getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(LoginSource loginSource) {
        this.loginSource = loginSource;
    }
}
