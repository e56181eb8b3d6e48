/*
 * Converts a Drawable's current frame into a Glide BitmapResource. A BitmapDrawable's own bitmap
 * is reused, and an Animatable yields no bitmap. Any other drawable is drawn into a bitmap taken
 * from the caller's pool. The caller's pool is attached to the result only in that last branch;
 * reused bitmaps get the shared nullPool instead.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.concurrent.locks.Lock;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class DrawableConverter {

    public static final NullBitmapPool nullPool = new NullBitmapPool();

    private DrawableConverter(){

    }

    public static BitmapResource toBitmap(BitmapPool bitmapPool, Drawable drawable, int width, int height) {
        Bitmap bitmap;
        boolean nullBitmapPool = false;
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (current instanceof Animatable){
            bitmap = null;
        }else {
            // Integer.MIN_VALUE is Glide's original-size request. When neither the request nor the
            // drawable supplies a width or height, there is nothing to size a bitmap by, so the
            // result is null and BitmapResource.obtain returns null.
            if (width == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                // Level 5 is Log.WARN.
                if(Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }

                bitmap = null;
            } else if (height == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
                if(Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }

                bitmap = null;
            } else {
                // A positive intrinsic size overrides the requested one per axis: a 100x100
                // request for a drawable reporting 48 by -1 is drawn at 48x100.
                if (current.getIntrinsicWidth() > 0) {
                    width = current.getIntrinsicWidth();
                }

                if (current.getIntrinsicHeight() > 0) {
                    height = current.getIntrinsicHeight();
                }

                // Glide's shared drawable lock is held while a bitmap is taken from the pool and
                // drawn, and is released in the finally block.
                Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);

                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, width, height);
                    current.draw(canvas);
                    // Detaches the bitmap from the canvas so the canvas keeps no reference to the
                    // pooled bitmap.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            }

            nullBitmapPool = true;
        }

        return BitmapResource.obtain(bitmap, nullBitmapPool ? bitmapPool : nullPool);
    }
}
