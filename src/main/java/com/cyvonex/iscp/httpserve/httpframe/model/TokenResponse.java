package com.cyvonex.iscp.httpserve.httpframe.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * An upload token: which cloud, the token, where to put the files and under which keys.
 */
@Keep
public class TokenResponse {
    private String cloud;
    private String token;
    private String uploadUrl;
    private List<String> keys;

    public String getCloud() {
        return cloud;
    }

    public String getToken() {
        return token;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public List<String> getKeys() {
        return keys;
    }
}
