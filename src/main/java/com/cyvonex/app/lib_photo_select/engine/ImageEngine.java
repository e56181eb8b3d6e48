/*
 * Loads the picker's images into views: grid thumbnails scaled to resize with a placeholder, full
 * previews sized to width by height, and GIFs through their own methods.
 */
package com.cyvonex.app.lib_photo_select.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's images (grid thumbnails and full previews) into image views.
 */
public interface ImageEngine {
    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, ImageView imageView, Uri uri, int width, int height);

    void loadGifImage(Context context, ImageView imageView, Uri uri);

    boolean supportAnimatedGif();
}
