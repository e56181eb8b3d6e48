/*
 * Reads the provider table named env through a ContentResolver and returns its rows as a map from
 * each name to its value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import java.util.HashMap;

public final class EnvironmentReader extends ProviderTable {

    public static final String OSCAR_SWITCH_STATUS = "oscar_switch_enable";
    public static final String OSCAR_LAUNCH_PARAMS = "oscar_params";
    public static final String CONTROL_DEVICE_KEY = "device";
    public static final String CONTROL_ROOMID_KEY = "roomId";
    public static final String CONTROL_ISMASTER_KEY = "isMaster";
    public static final String STAGE_SERVER_KEY = "l5d-ctx-dtab";

    public final ContentResolver resolver;

    public EnvironmentReader(Context context) {
        super("env");
        this.resolver = context.getContentResolver();
    }

    public final HashMap readEnvironment() {
        Cursor query = resolver.query(uri, null, null, null, null);
        // A null cursor, such as when no provider answers the uri, yields null rather than an
        // empty map.
        if (query == null) {
            return null;
        }
        HashMap<String, String> data = null;
        try {
            data = new HashMap<>();
            // With no rows the result is an empty map, and a repeated name keeps the value from
            // its last row.
            if (query.moveToFirst()) {
                int index = query.getColumnIndex("name");
                int index2 = query.getColumnIndex("value");
                do {
                    data.put(query.getString(index), query.getString(index2));
                } while (query.moveToNext());
            }
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            // The cursor is closed on every path once it is non-null.
            query.close();
        }
        return data;
    }
}
