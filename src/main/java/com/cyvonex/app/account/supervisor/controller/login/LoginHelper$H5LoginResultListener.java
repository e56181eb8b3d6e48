/*
 * Callback that receives one LoginResult through onGetResult.
 */
package com.cyvonex.app.account.supervisor.controller.login;

import com.cyvonex.app.account.supervisor.model.LoginResult;

public interface LoginHelper$H5LoginResultListener {
    void onGetResult(LoginResult loginResult);
}
