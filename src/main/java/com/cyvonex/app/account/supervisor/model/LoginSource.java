package com.cyvonex.app.account.supervisor.model;

/** How a login ended: an existing account logged in, or a new one signed up. */
public enum LoginSource {
    login,
    signup
}
