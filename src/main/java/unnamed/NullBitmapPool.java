package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/**
 * The pool DrawableConverter hands a bitmap it does not own: putting a bitmap back keeps it
 * (never recycles it), since the drawable still draws it.
 */
public final class NullBitmapPool extends BitmapPoolAdapter {
    @Override
    public void put(Bitmap bitmap) {
    }
}
