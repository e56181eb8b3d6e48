package com.cyvonex.app.account.iinterface;

/**
 * 账户状态监听: told before a logout is asked for, and before and after the account is logged out
 * (by the server when the flag is set).
 */
public interface AccountStateChangeListener {
    void onPreLogout();

    void onLogoutBefore(boolean logoutByServer);

    void onLogoutAfter(boolean logoutByServer);
}
