/*
 * Pairs a parent's id with that parent's list of Cookie entries. Both fields start null and each
 * has a getter and a setter.
 */
package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The parent's cookies; id is the parent id.
 */
@Keep
public class ParentCookie {

    private List<Cookie> cookieList;
    private String id;

    public List<Cookie> getCookieList() {
        return cookieList;
    }

    public String getId() {
        return id;
    }

    public void setCookieList(List<Cookie> cookieList) {
        this.cookieList = cookieList;
    }

    public void setId(String id) {
        this.id = id;
    }
}
