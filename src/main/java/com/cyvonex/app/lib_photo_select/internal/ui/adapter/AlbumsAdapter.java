/*
 * Starts with no cursor; the picker swaps in the album cursor when it loads, and each row is bound
 * by reading an Album from the cursor at that row.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonex.app.lib_photo_select.R;
import com.cyvonex.app.lib_photo_select.internal.entity.Album;

import unnamed.PhotoSelectionSpec;

/**
 * The rows of the album popup: cover, name and image count; the current album is marked selected.
 */
public class AlbumsAdapter extends CursorAdapter {
    /**
     * Row index to mark; it is 0 until setCurrentSelected is called, so the first row is marked at
     * start.
     */
    private int mCurrentSelected;

    public AlbumsAdapter(Context context, Cursor cursor) {
        // false turns off automatic requery; new data arrives only by swapping the cursor.
        super(context, cursor, false);
    }

    public void setCurrentSelected(int position) {
        mCurrentSelected = position;
        // Every visible row is rebound, so the old mark is cleared and the new one drawn.
        notifyDataSetChanged();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.lib_photo_select_list_item_album, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        ((TextView) view.findViewById(R.id.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.count));
        // Compares the cursor's row with the stored index; the cursor is moved to each row before
        // bindView runs.
        view.setSelected(cursor.getPosition() == mCurrentSelected);
        ImageView cover = view.findViewById(R.id.album_cover);
        PhotoSelectionSpec spec = PhotoSelectionSpec.INSTANCE;
        // A cover needs both an engine and a cover uri; the size asked for is the cover view's
        // layout width.
        if (spec.imageEngine != null && album.coverUri != null) {
            spec.imageEngine.loadThumbnail(context, cover.getLayoutParams().width, null, cover, album.coverUri);
        }
    }
}
