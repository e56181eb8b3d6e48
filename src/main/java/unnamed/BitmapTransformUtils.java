package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

/**
 * Draws a bitmap into another through a matrix, as Glide's transformations do: with Glide's paint
 * flags, under the lock that Glide holds while it draws bitmaps.
 */
public final class BitmapTransformUtils {
    public static final int PAINT_FLAGS = TransformationUtils.PAINT_FLAGS;

    private BitmapTransformUtils() {
    }

    public static void applyMatrix(Bitmap source, Bitmap target, Matrix matrix) {
        Lock lock = TransformationUtils.getBitmapDrawableLock();
        lock.lock();
        try {
            Canvas canvas = new Canvas(target);
            canvas.drawBitmap(source, matrix, new Paint(PAINT_FLAGS));
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
    }
}
