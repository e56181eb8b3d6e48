/*
 * Queries the media store once per load on a new thread, groups the rows into an all-images list
 * and one list per bucket, and turns them into a cursor of album rows that reaches AlbumCallbacks
 * on the main thread. The item lists are kept in mItems by album id so itemsOf can serve them
 * later, and each load replaces them. The current album position is a plain int that
 * onSaveInstanceState and onCreate carry across recreation.
 */
package com.cyvonex.app.lib_photo_select.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.cyvonex.app.lib_photo_select.MimeType;
import com.cyvonex.app.lib_photo_select.internal.entity.Album;
import com.cyvonex.app.lib_photo_select.internal.entity.Item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the device's images of the chosen types from the media store, off the main thread, and
 * hands the albums (all images first, then one per bucket, newest first) to the callback on the
 * main thread. Remembers which album is current.
 */
public class AlbumCollection {
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";
    /**
     * The bucket columns are read by name to group rows into albums.
     */
    private static final String[] PROJECTION = {MediaStore.MediaColumns._ID, "bucket_id", "bucket_display_name",
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATA};

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);
    }

    private int mCurrentSelection;
    /**
     * Maps an album id to its items, in album-cursor order; each query rebuilds it under this
     * map's lock.
     */
    private final Map<String, List<Item>> mItems = new LinkedHashMap<>();

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    public List<Item> itemsOf(Album album) {
        List<Item> items = mItems.get(album.id);
        // An album that has not been loaded gives a new empty list.
        return items == null ? new ArrayList<Item>() : items;
    }

    public void load(final Context context, final Set<MimeType> mimeTypes, final AlbumCallbacks callbacks) {
        // Only the application context is used on the loader thread.
        final Context app = context.getApplicationContext();
        new Thread("album-loader") {
            @Override
            public void run() {
                final Cursor albums = query(app, mimeTypes);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callbacks.onAlbumLoad(albums);
                    }
                });
            }
        }.start();
    }

    private Cursor query(Context context, Set<MimeType> mimeTypes) {
        StringBuilder selection = new StringBuilder();
        List<String> args = new ArrayList<>();
        if (mimeTypes != null) {
            for (MimeType type : mimeTypes) {
                // Adds one placeholder per type, so two types give "mime_type IN (?,?)" with their
                // names as the arguments.
                selection.append(selection.length() == 0 ? MediaStore.MediaColumns.MIME_TYPE + " IN (?" : ",?");
                args.add(type.mimeTypeName);
            }
            selection.append(")");
        }
        List<Item> all = new ArrayList<>();
        Map<String, List<Item>> buckets = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        // Sorted newest first by modification time, so the first item of each list is its newest.
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                mimeTypes == null ? null : selection.toString(), args.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    Item item = Item.valueOf(cursor);
                    // Each row is checked again against the chosen types by exact name.
                    if (mimeTypes != null && !containsType(mimeTypes, item.mimeType)) {
                        continue;
                    }
                    String bucket = cursor.getString(cursor.getColumnIndex("bucket_id"));
                    all.add(item);
                    // The first row seen for a bucket opens its list and supplies its display
                    // name.
                    if (!buckets.containsKey(bucket)) {
                        buckets.put(bucket, new ArrayList<Item>());
                        names.put(bucket, cursor.getString(cursor.getColumnIndex("bucket_display_name")));
                    }
                    buckets.get(bucket).add(item);
                }
            } finally {
                cursor.close();
            }
        }
        MatrixCursor albums = new MatrixCursor(Album.COLUMNS);
        // The all-images row: row number 0, id "-1", the newest image as cover (null when there
        // are no images), no name because Album.getDisplayName supplies one, and the total count.
        albums.addRow(new Object[]{0, Album.ALBUM_ID_ALL, all.isEmpty() ? null : all.get(0).uri.toString(), null, all.size()});
        synchronized (mItems) {
            mItems.clear();
            mItems.put(Album.ALBUM_ID_ALL, all);
            for (Map.Entry<String, List<Item>> bucket : buckets.entrySet()) {
                List<Item> items = bucket.getValue();
                // Row numbers continue from 1. A bucket always holds at least one item, so
                // items.get(0) is its newest image and serves as the cover.
                albums.addRow(new Object[]{albums.getCount(), bucket.getKey(), items.get(0).uri.toString(), names.get(bucket.getKey()), items.size()});
                mItems.put(bucket.getKey(), items);
            }
        }
        return albums;
    }

    /**
     * Uses exact string comparison, so a type name that differs in case does not match.
     */
    private static boolean containsType(Set<MimeType> mimeTypes, String mimeType) {
        for (MimeType type : mimeTypes) {
            if (type.mimeTypeName.equals(mimeType)) {
                return true;
            }
        }
        return false;
    }
}
