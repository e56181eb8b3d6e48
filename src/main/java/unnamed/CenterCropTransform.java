/*
 * Scales a bitmap so it covers the requested width and height, crops the overflow evenly from both
 * sides, and draws the result into a pooled bitmap. A bitmap already at the target size is
 * returned as is. All instances are equal and write the same fixed id into the disk cache key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class CenterCropTransform extends BitmapTransformation {
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(Key.CHARSET);

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int i, int i2) {
        int paintFlags = BitmapTransformUtils.PAINT_FLAGS;
        if (bitmap.getWidth() != i || bitmap.getHeight() != i2) {
            Matrix matrix = new Matrix();
            // Cross-multiplying compares aspect ratios without division. For example, a 200×100
            // bitmap into a 100×100 target gives 20000 > 10000, so the bitmap is relatively wider
            // and the height sets the scale.
            int scaledWidth = bitmap.getWidth() * i2;
            int scaledHeight = bitmap.getHeight() * i;
            float dx = 0.0F;
            float scale;
            float dy;
            // scale to fill the target and center the overflowing side
            if (scaledWidth > scaledHeight) {
                scale = (float) i2 / bitmap.getHeight();
                // In that example the scale is 1 and dx = (100 − 200) × 0.5 = −50, which trims 50
                // pixels from each side.
                dx = (i - bitmap.getWidth() * scale) * 0.5F;
                dy = 0.0F;
            } else {
                scale = (float) i / bitmap.getWidth();
                dy = (i2 - bitmap.getHeight() * scale) * 0.5F;
            }
            matrix.setScale(scale, scale);
            // Offsets are snapped to whole pixels by adding 0.5 and then truncating.
            matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
            // Falls back to ARGB_8888 when the source reports no config.
            Bitmap result = bitmapPool.get(i, i2, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
            result.setHasAlpha(bitmap.hasAlpha());
            BitmapTransformUtils.applyMatrix(bitmap, result, matrix);
            bitmap = result;
        }
        return bitmap;
    }

    @Override // com.bumptech.glide.load.Key
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransform;
    }

    @Override // com.bumptech.glide.load.Key
    public final int hashCode() {
        return -599754482;
    }

    @Override // com.bumptech.glide.load.Key
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
