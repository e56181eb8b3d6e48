package com.cyvonex.app.account.supervisor.net.bean;

/**
 * The token answer; its data is what UserService.refreshToken hands back.
 */
public class AuthInfo {
    public static class DataBean {
    }
}
