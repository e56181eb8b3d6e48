package com.cyvonex.iscp.httpserve.httpframe.model;

import androidx.annotation.Keep;

import java.util.List;

import cyvonex.app.uploadsdk.model.AccessTokenModel;

/**
 * An upload token: which cloud, its access token (token, bucket, endpoint), where the stored files
 * are read and under which keys.
 */
@Keep
public class TokenResponse extends AccessTokenModel {
    private String cloud;
    private String uploadUrl;
    private List<String> keys;

    public String getCloud() {
        return cloud;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public List<String> getKeys() {
        return keys;
    }
}
