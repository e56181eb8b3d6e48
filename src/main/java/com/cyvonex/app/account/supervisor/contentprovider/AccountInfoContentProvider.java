/*
 * Exposes the signed-in parent ID and current student ID to callers of ContentProvider.call using
 * the queryAll method. The standard query, insert, update, delete and type methods are stubs that
 * return null or zero. The authority and content URI are static and are filled in at app startup
 * by the account supervisor proxy.
 */
package com.cyvonex.app.account.supervisor.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.UserAccountManager;

public class AccountInfoContentProvider extends ContentProvider {

    public static final String METHOD_QUERY_ALL = "queryAll";
    public static final String KEY_PARENT_ID = "parent_id";
    public static final String KEY_STUDENT_ID = "cur_student_id";

    public static String authority = "";
    public static Uri contentUri = Uri.parse("content://" + AccountInfoContentProvider.authority + "/query");

    //<editor-fold desc="#contentProviderDeclarations">
    @Override
    public final boolean onCreate() {
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        // Values are read from UserAccountManager at call time and may be null, since no
        // empty-string default is applied here. Any other method name falls through to the base
        // class, which returns null.
        if (TextUtils.equals(method, METHOD_QUERY_ALL)) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_PARENT_ID, UserAccountManager.getInstance(getContext())
                    .getParentId());
            bundle.putString(KEY_STUDENT_ID, UserAccountManager.getInstance(getContext())
                    .getCurrentStudentId());
            return bundle;
        } else {
            return super.call(method, arg, extras);
        }
    }
    //</editor-fold>
}
