package com.cyvonex.app.account.supervisor.net.serverbeans;

/**
 * The sign-up answer (UserService.signUp).
 */
public class AuthInfoBean {
}
