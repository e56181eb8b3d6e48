/*
 * Holds one media store image row. valueOf reads it from a cursor and the uri is derived from the
 * id. The Parcelable pair writes and reads the five fields in the same order so that items can be
 * passed in bundles and intents, and equality goes by id alone.
 */
package com.cyvonex.app.lib_photo_select.internal.entity;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import unnamed.ItemCreator;

/**
 * One image of the media store (or the camera entry of the grid, id ITEM_ID_CAPTURE).
 */
public class Item implements Parcelable {
    public static final Parcelable.Creator<Item> CREATOR = new ItemCreator();
    /**
     * Id of the grid's camera cell, which isCapture tests for.
     */
    public static final long ITEM_ID_CAPTURE = -1;

    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final String path;
    public final long size;

    public Item(long id, String mimeType, String path, long size) {
        this.id = id;
        this.mimeType = mimeType;
        this.path = path;
        this.size = size;
        // The content uri is the external images uri with the id appended, so the capture cell's
        // uri ends in -1.
        this.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /**
     * Reads the fields in the order writeToParcel writes them; changing one order without the
     * other corrupts every unparcelled item.
     */
    public Item(Parcel source, Object unused) {
        id = source.readLong();
        mimeType = source.readString();
        uri = source.readParcelable(Uri.class.getClassLoader());
        path = source.readString();
        size = source.readLong();
    }

    public static Item valueOf(Cursor cursor) {
        return new Item(cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)),
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)),
                cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)));
    }

    public boolean isCapture() {
        return id == ITEM_ID_CAPTURE;
    }

    public boolean isGif() {
        return "image/gif".equals(mimeType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeParcelable(uri, 0);
        dest.writeString(path);
        dest.writeLong(size);
    }

    @Override
    public boolean equals(Object obj) {
        // Two items with the same id are equal whatever their other fields hold; hashCode hashes
        // only the id to match.
        return obj instanceof Item && ((Item) obj).id == id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
