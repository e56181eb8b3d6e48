package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/** Turns a bitmap clockwise by the given degrees; a null bitmap stays null. */
public final class BitmapTransformer {
    public static Bitmap apply(Bitmap bmp, int degrees) {
        return bmp == null ? null : TransformationUtils.rotateImage(bmp, degrees);
    }
}
