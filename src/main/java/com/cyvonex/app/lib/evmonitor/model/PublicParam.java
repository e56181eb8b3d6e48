package com.cyvonex.app.lib.evmonitor.model;

import java.util.Map;

/**
 * The properties sent with every statistics event: the user, the device's IP and the extras.
 */
public class PublicParam {
    private String userId;
    private String ipAddress;
    private Map<String, Object> extras;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
