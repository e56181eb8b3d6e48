/*
 * Pairs a student's id with that student's list of Cookie entries. Both fields start null and each
 * has a plain getter and setter.
 */
package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One student's cookies; id is the student id.
 */
@Keep
public class StudentCookie {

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
