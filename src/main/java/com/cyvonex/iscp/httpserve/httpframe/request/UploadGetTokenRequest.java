/*
 * The request body for an upload token. It carries the app id, the storage keys wanted and a
 * request token; each field starts null and has a plain getter and setter.
 */
package com.cyvonex.iscp.httpserve.httpframe.request;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class UploadGetTokenRequest {
    private String appId;
    private List<String> keys;
    private String requestToken;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<String> getKeys() {
        return keys;
    }

    /**
     * The list is stored by reference, not copied, so later changes to the caller's list show up
     * here.
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}
