/*
 * Login outcome callbacks for success and failure, plus a request to clear input.
 */
package com.cyvonex.app.user.iinterface;

public interface ILoginResultListener {
    void onLoginSuccess();
    void onLoginFail();
    void clearInput();
}
