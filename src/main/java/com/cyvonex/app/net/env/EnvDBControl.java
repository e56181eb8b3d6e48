/*
 * Reads the env table through the content resolver at DBControl's base URI and folds its name and
 * value columns into a map.
 */
package com.cyvonex.app.net.env;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

public class EnvDBControl extends DBControl {
    private final String TAG = "EnvDBControl";
    private ContentResolver resolver;

    private static final String KEY_NAME = "name";
    private static final String KEY_VALUE = "value";


    public EnvDBControl(Context context) {
        super("env");
        this.resolver = context.getContentResolver();
    }

    public Map<String, String> query() {
        // A null cursor returns null, and a cursor with no rows returns an empty map. Repeated
        // names keep the last row's value. An exception mid-read returns the rows collected so
        // far, and the cursor is closed in finally either way.
        Cursor cursor = resolver.query(getBaseUri(), null, null, null, null);
        if (cursor == null) {
            return null;
        }
        Map<String, String> map = null;
        try {
            map = new HashMap<>();
            if (cursor.moveToFirst()) {
                int idxName = cursor.getColumnIndex(KEY_NAME);
                int idxValue = cursor.getColumnIndex(KEY_VALUE);
                do {
                    String name = cursor.getString(idxName);
                    String value = cursor.getString(idxValue);
                    map.put(name, value);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            cursor.close();
        }

        return map;
    }
}
