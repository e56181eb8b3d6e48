/*
 * Acts as a Glide transformation that center-crops the source to the target's aspect ratio and
 * draws the cropped area, with four separately rounded corners, into a pooled ARGB_8888 bitmap.
 * The crop keeps source pixels at their original size, so corner radii given for the output size
 * are scaled by crop height over output height. Drawing uses a BitmapShader shifted by the crop
 * offset and fills a rounded-rectangle path covering the whole new bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public final class RoundedCornersTransformation implements Transformation {
    public final BitmapPool bitmapPool;
    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;

    public RoundedCornersTransformation(Context context, float topLeft, float bottomLeft, float topRight, float bottomRight) {
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.topLeftRadius = topLeft;
        this.bottomLeftRadius = bottomLeft;
        this.topRightRadius = topRight;
        this.bottomRightRadius = bottomRight;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        int cropWidth;
        int cropHeight;
        Bitmap bitmap = (Bitmap) resource.get();
        // Center-crop the source to the target aspect ratio
        if (outWidth > outHeight) {
            // For a wider target the crop keeps the full source width and takes height as width
            // times outHeight/outWidth; a 1000x800 source into 400x200 gives 1000x500. If that
            // height is larger than the source, the full height is kept and the width is derived
            // from it.
            int width = bitmap.getWidth();
            int width2 = (int) (bitmap.getWidth() * (((float) outHeight) / ((float) outWidth)));
            if (width2 > bitmap.getHeight()) {
                int height = bitmap.getHeight();
                cropWidth = (int) (bitmap.getHeight() * (((float) outWidth) / ((float) outHeight)));
                cropHeight = height;
            } else {
                cropHeight = width2;
                cropWidth = width;
            }
        } else if (outWidth < outHeight) {
            // For a taller target this is mirrored: full source height, width as height times
            // outWidth/outHeight, falling back to full width with a derived height when that width
            // is too large.
            int height2 = bitmap.getHeight();
            int height3 = (int) (bitmap.getHeight() * (((float) outWidth) / ((float) outHeight)));
            if (height3 > bitmap.getWidth()) {
                int width3 = bitmap.getWidth();
                cropWidth = width3;
                cropHeight = (int) (bitmap.getWidth() * (((float) outHeight) / ((float) outWidth)));
            } else {
                cropWidth = height3;
                cropHeight = height2;
            }
        } else {
            // A square target takes the shorter source side for both sides.
            cropHeight = Math.min(bitmap.getWidth(), bitmap.getHeight());
            cropWidth = cropHeight;
        }
        float f = (float) cropHeight;
        // With the 1000x500 crop and a 200-high output, scale is 2.5, so a radius of 20 becomes 50
        // crop pixels.
        float scale = f / ((float) outHeight);
        float topLeft = this.topLeftRadius * scale;
        float bottomLeft = this.bottomLeftRadius * scale;
        float topRight = this.topRightRadius * scale;
        float bottomRight = this.bottomRightRadius * scale;
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        BitmapPool bitmapPool2 = this.bitmapPool;
        // A pooled bitmap of this exact size and config is reused when there is one; otherwise a
        // new bitmap is allocated.
        Bitmap bitmap2 = bitmapPool2.get(cropWidth, cropHeight, config);
        if (bitmap2 == null) {
            bitmap2 = Bitmap.createBitmap(cropWidth, cropHeight, config);
        }
        Canvas canvas = new Canvas(bitmap2);
        Paint paint = new Paint();
        // CLAMP repeats the edge pixels beyond the source bounds, though the crop always stays
        // inside the source.
        Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Each offset is half the width or height cut away; for 1000x800 cropped to 1000x500 they
        // are 0 and 150, so the shader shifts up 150 to show the middle band.
        int width4 = (bitmap.getWidth() - cropWidth) / 2;
        int height4 = (bitmap.getHeight() - cropHeight) / 2;
        if (!(width4 == 0 && height4 == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-width4), (float) (-height4));
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
        Path path = new Path();
        // Android takes radii as x/y pairs clockwise from the top-left, so the order is top-left,
        // top-right, bottom-right, bottom-left.
        path.addRoundRect(rectF, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        canvas.drawPath(path, paint);
        // The bitmap is handed back together with the pool, so Glide can return it to the pool
        // when the resource is released.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(bitmap2, bitmapPool2);
    }
}
