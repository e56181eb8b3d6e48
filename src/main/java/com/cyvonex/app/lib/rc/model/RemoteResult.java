/*
 * Plain holder for a data string and its version; toString joins them as
 * "data=<data>;version=<version>;" and prints "null" for an unset field.
 */
package com.cyvonex.app.lib.rc.model;

import androidx.annotation.Keep;

@Keep
public class RemoteResult {
    private String data;
    private String version;

    public String getData() {
        return data;
    }

    public String getVersion() {
        return version;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "data=" + data + ";" + "version=" + version + ";";
    }
}
