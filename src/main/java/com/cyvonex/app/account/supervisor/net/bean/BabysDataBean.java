package com.cyvonex.app.account.supervisor.net.bean;

/**
 * The parent's children list answer (UserService.checkAndGetAccount).
 */
public class BabysDataBean {
}
