/*
 * Names the four account states; AccountSupervisor starts at NONE.
 */
package com.cyvonex.app.account.supervisor.controller;

enum AccountController$AccountState {
    NONE,
    HAS_LOGIN,
    DOING_LOGOUT,
    HAS_LOGOUT
}
