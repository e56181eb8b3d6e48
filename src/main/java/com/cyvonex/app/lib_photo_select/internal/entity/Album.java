package com.cyvonex.app.lib_photo_select.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.cyvonex.app.lib_photo_select.R;

/**
 * One album (a media store bucket, or all images) as a row of the album cursor.
 */
public class Album {
    public static final String ALBUM_ID_ALL = "-1";
    public static final String COLUMN_ID = "bucket_id";
    public static final String COLUMN_NAME = "bucket_display_name";
    public static final String COLUMN_COVER = "cover_uri";
    public static final String COLUMN_COUNT = "count";
    /** With "_id" (the row number) first, as the album list's cursor adapter needs it. */
    public static final String[] COLUMNS = {"_id", COLUMN_ID, COLUMN_NAME, COLUMN_COVER, COLUMN_COUNT};

    public final String id;
    public final Uri coverUri;
    public final String displayName;
    public long count;

    public Album(String id, Uri coverUri, String displayName, long count) {
        this.id = id;
        this.coverUri = coverUri;
        this.displayName = displayName;
        this.count = count;
    }

    public static Album valueOf(Cursor cursor) {
        String cover = cursor.getString(cursor.getColumnIndex(COLUMN_COVER));
        return new Album(cursor.getString(cursor.getColumnIndex(COLUMN_ID)),
                cover == null ? null : Uri.parse(cover),
                cursor.getString(cursor.getColumnIndex(COLUMN_NAME)),
                cursor.getLong(cursor.getColumnIndex(COLUMN_COUNT)));
    }

    public boolean isAll() {
        return ALBUM_ID_ALL.equals(id);
    }

    /** The all-images album shows the camera entry as its first cell. */
    public void addCaptureCount() {
        count++;
    }

    public String getDisplayName(Context context) {
        return isAll() ? context.getString(R.string.album_name_all) : displayName;
    }
}
