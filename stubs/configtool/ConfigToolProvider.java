/*
 * Stand-in for the content provider of the company's config tool (another app, which cannot be
 * had), authority com.cyvonex.app.config. The app asks it for its env table (name/value rows),
 * for the mock-server switch and for the long-chain switch. This stand-in answers from the
 * setting stub.server (a system property, the stub server's URL): with it set, the mock server is
 * on and the env row hostForqaApp points at that server on this machine; the long chain, whose
 * channel this build does not have, is switched off. The host (the start runner, a test)
 * registers it for the app, as installing the tool would.
 */
package configtool;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

public class ConfigToolProvider extends ContentProvider {
    public static final String AUTHORITY = "com.cyvonex.app.config";

    private static String server() {
        return System.getProperty("stub.server");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!"env".equals(uri.getLastPathSegment())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"name", "value"});
        if (server() != null) {
            cursor.addRow(new Object[]{"hostForqaApp", Uri.parse(server()).getAuthority()});
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle bundle = new Bundle();
        if ("getMockServerConfig".equals(method)) {
            bundle.putBoolean("mockServerEnabled", server() != null);
        } else if ("getChainSwitchConfig".equals(method)) {
            bundle.putBoolean("emasChainDisabled", true);
        } else {
            return null;
        }
        return bundle;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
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
