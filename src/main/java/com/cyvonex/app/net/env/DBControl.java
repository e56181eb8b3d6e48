package com.cyvonex.app.net.env;

import android.net.Uri;

/**
 * A table of the config tool's content provider.
 */
public class DBControl {
    public static final String AUTHORITY = "com.cyvonex.app.config";
    private final String table;

    public DBControl(String table) {
        this.table = table;
    }

    public Uri getBaseUri() {
        return Uri.parse("content://" + AUTHORITY + "/" + table);
    }
}
