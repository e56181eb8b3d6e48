/*
 * Stand-in for the Huawei app market's common-data content provider (another program, which
 * cannot be had), authority com.huawei.appmarket.commondata. The market keeps, for an app it
 * installed from an ad, the times of the install and the ad's track id (JSON with taskid and
 * callback); the app's HuaweiADEventHelper reads that row for its own package. Rows are put in the
 * way the market records an install: insert(uri, values) with the package and the columns below.
 * The host (a test) registers it, as having the market on the device would.
 */
package appmarket;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class AppMarketProvider extends ContentProvider {
    public static final String AUTHORITY = "com.huawei.appmarket.commondata";
    /** The columns in the order that the app reads them by index. */
    public static final String[] COLUMNS = {"packageName", "enterAgTime", "installedFinishTime", "startDownloadTime", "trackId"};

    private final Map<String, Object[]> installs = new HashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        Object[] row = selectionArgs == null || selectionArgs.length == 0 ? null : installs.get(selectionArgs[0]);
        if (row != null) cursor.addRow(row);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Object[] row = new Object[COLUMNS.length];
        for (int i = 0; i < COLUMNS.length; i++) row[i] = values.getAsString(COLUMNS[i]);
        installs.put(values.getAsString(COLUMNS[0]), row);
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
