/*
 * Implements the photo picker's ImageEngine with Glide requests that load a Uri into an ImageView.
 * It produces square center-cropped thumbnails, an animated GIF fitted to the view, and a full
 * image decoded as a bitmap. Each method builds one request and starts it with into, and no state
 * is kept between calls.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cyvonex.app.lib_photo_select.engine.ImageEngine;

/**
 * {@link ImageEngine} implementation using Glide.
 */

public final class GlideImageEngine implements ImageEngine
{
    @Override
    public final boolean supportAnimatedGif()
    {
        // Reports that GIFs can be shown animated, which loadGifImage does with asGif.
        return true;
    }

    @Override
    public final void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri)
    {
        // override sizes the decode to resize by resize pixels, and centerCrop fills that square
        // by trimming the longer side.
        com.bumptech.glide.Glide.with(context)
                .load(uri)
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public final void loadGifImage(Context context, ImageView imageView, Uri uri)
    {

        // DiskCacheStrategy.DATA caches the unmodified source bytes rather than decoded resources.
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .fitCenter()
                .into(imageView);
    }

    @Override
    public final void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri)
    {
        // Builds the same request as loadThumbnail.
        com.bumptech.glide.Glide.with(context)
                .load(uri)
                .override(resize, resize)
                .placeholder(placeholder)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public final void loadImage(Context context, ImageView imageView, Uri uri, int width, int height)
    {

        // The request manager follows the ImageView's context; the context argument is used only
        // for the content query.
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageView.getContext());

        String imagePath=null;
        if (uri != null) {

            // A Uri with no scheme or with the file scheme is used by its path, and a content Uri
            // is looked up for its "_data" column. Any other scheme, or a null uri, leaves
            // imagePath null.
            String scheme = uri.getScheme();
            if (scheme == null) {
                imagePath= uri.getPath();
            } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                imagePath= uri.getPath();
            } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
                String path = null;
                String[] projection = new String[]{"_data"};
                Cursor cursor = context.getContentResolver().query(uri, projection, (String)null, (String[])null, (String)null);
                if (cursor != null) {
                    // Only the first row is read; an empty cursor or a missing column leaves path
                    // null.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_data");
                        if (columnIndex > -1) {
                            path = cursor.getString(columnIndex);
                        }
                    }

                    cursor.close();
                }

                imagePath= path;
            }


        }

        // asBitmap decodes a still image, so a GIF loaded here shows a single frame.
        requestManager.asBitmap()
       .load(imagePath)
        .override(width, height)
        .into(imageView);
    }
}
