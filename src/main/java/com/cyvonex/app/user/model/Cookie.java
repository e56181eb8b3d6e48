package com.cyvonex.app.user.model;

import androidx.annotation.Keep;

/**
 * One cookie of an account: the url it belongs to and the whole Set-Cookie string.
 */
@Keep
public class Cookie {

    private String cookieString;
    private String url;

    public String getCookieString() {
        return cookieString;
    }

    public String getUrl() {
        return url;
    }

    public void setCookieString(String cookieString) {
        this.cookieString = cookieString;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
