package com.cyvonex.app.lib.rc.model;

/**
 * A remote config asked for: its key and the version already held.
 */
public class RemoteRequest {
    private String key;
    private String version;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
