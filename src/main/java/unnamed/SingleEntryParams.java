/*
 * Builds a fresh map on each call holding the static key and value as its one entry, or an empty
 * map if either is null or empty.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class SingleEntryParams {
    public static String key = "";
    public static String value = "";

    public static HashMap buildParams() {
        HashMap params = new HashMap();
        if (TextUtils.isEmpty(key)) {
            return params;
        }
        if (TextUtils.isEmpty(value)) {
            return params;
        }
        params.put(key, value);
        return params;
    }
}
