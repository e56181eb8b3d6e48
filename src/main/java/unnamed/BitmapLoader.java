/*
 * Decodes images into bitmaps limited to a maximum side length. decodeResizedBytes first reads
 * only the bounds and then picks the limit from the screen size. It derives a power-of-two sample
 * with calculateInSampleSize, decodes through decodeWithHeaderCheck, and shrinks the result with
 * scaleBitmap so the longest side matches the limit. decodeWithHeaderCheck applies
 * BitmapTransformer with the data from ImageHeaders.readExif only when the first three bytes equal
 * ImageHeaders.HEADER. decodeResource decodes a raw resource with a caller-given sample and passes
 * the result through ExifRotator.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Pair;
import android.util.TypedValue;

import com.zxy.tiny.Tiny;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Utility class for loading scaled bitmaps.
 */
public final class BitmapLoader {

    /**
     * Decodes a byte array while resizing to fit a max dimension.
     *
     * @param ctx   - the context which provides bitmap preferences
     * @param bytes - the input bytes
     * @return the scaled bitmap
     */
    public static Bitmap decodeResizedBytes(BitmapTaskContext ctx, byte[] bytes) {
        // Null or empty input yields null before any decoding or context allocation.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        if (ctx == null) {
            // A missing context is replaced by a default one, so the later read of
            // ctx.preferredConfig during decoding has an object to read from.
            ctx = new BitmapTaskContext();
        }

        // Read only the bounds of the image.
        Pair<Integer, Integer> dims;
        if (bytes.length != 0) {
            int quality = ImageUtils.DEFAULT_QUALITY;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inTempStorage = new byte[16 * 1024];
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int outWidth = options.outWidth;
            // BitmapFactory leaves outWidth and outHeight at -1 when the bytes cannot be parsed;
            // that makes dims null and the method returns null.
            if (outWidth != -1 && options.outHeight != -1) {
                dims = Pair.create(outWidth, options.outHeight);
            } else {
                dims = null;
            }
        } else {
            dims = null;
        }
        if (dims == null) {
            return null;
        }
        int width = dims.first;
        int height = dims.second;
        int maxSize;
        Pair<Integer, Integer> res = ImageUtils.getScreenSize();
        // When both screen dimensions are under 1280, the second one becomes the limit (for
        // example, 720 and 1184 give 1184); otherwise the limit is 1280.
        if(res.second < 1280 && res.first < 1280) {
            maxSize = res.second;
            int sample = calculateInSampleSize(width, height, maxSize);
            Bitmap bmp = decodeWithHeaderCheck(bytes, sample, ctx);
            // Sampling only divides by powers of two, so this final scale brings the longest side
            // down to maxSize and recycles the sampled bitmap if it is replaced.
            bmp = scaleBitmap(bmp, maxSize, true);
            if (bmp == null) {
                return null;
            }
            return bmp;
        } else {
            maxSize = 1280;
        }

        int sample = calculateInSampleSize(width, height, maxSize);
        Bitmap bmp = decodeWithHeaderCheck(bytes, sample, ctx);
        bmp = scaleBitmap(bmp, maxSize, true);
        if (bmp == null) {
            return null;
        }
        return bmp;
    }

    /**
     * Helper method to calculate the appropriate sample size
     */
    public static int calculateInSampleSize(int width, int height, int maxSize) {
        // Returns the largest power of two (from 2 upward) whose product with maxSize does not
        // exceed the longest side, or 1 if there is none. For example, with 5000x3000 and 1280: 2
        // gives 2560, which is at most 5000, so the sample becomes 2. Then 4 gives 5120, which is
        // above 5000, so the loop stops. The decoded side of 2500 therefore stays at or above the
        // limit.
        int sampleSize = 1;
        int dim = Math.max(width, height);
        for (int exp = 1; ; exp += 1) {
            // Try 2^1, 2^2, 2^3, etc.
            int testSample = (int) Math.pow(2, exp);
            if (dim < maxSize * testSample) {
                break;
            }
            sampleSize = testSample;
        }
        return sampleSize;
    }

    /**
     * Scales a bitmap to a maximum dim
     */
    public static Bitmap scaleBitmap(Bitmap src, int maxSize, boolean recycleSrc) {
        Bitmap dst;
        if (src == null) {
            return null;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        int maxDim = Math.max(width, height);
        // Only shrinks. A bitmap already within maxSize is returned unchanged and is not recycled.
        // For example, 2500x1500 with maxSize 1280 scales by 0.512 to 1280x768.
        if (maxDim > maxSize) {
            Matrix matrix = new Matrix();
            float scale = (float) maxSize / (float) maxDim;
            matrix.postScale(scale, scale);
            dst = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
            // src is recycled only after dst exists, so a caller passing true must not use src
            // afterwards.
            if (recycleSrc) {
                src.recycle();
            }
            return dst;
        }
        return src;
    }

    /**
     * Decodes a raw resource
     */
    public static Bitmap decodeResource(int resId, int sample, BitmapTaskContext ctx) {
        Bitmap bmp;
        // The Resources come from the application held by Tiny, so Tiny must be initialized before
        // this is called.
        Resources res = Tiny.getInstance().getApplication().getResources();
        InputStream in = null;
        try {
            TypedValue typedValue = new TypedValue();
            in = res.openRawResource(resId, typedValue);
            int quality = ImageUtils.DEFAULT_QUALITY;
            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = false;
            options.inScaled = true;
            options.inMutable = true;
            options.inTempStorage = new byte[16 * 1024];
            // ctx must be non-null here, unlike in decodeResizedBytes, which substitutes a default
            // context.
            options.inPreferredConfig = ctx.preferredConfig;
            options.inSampleSize = sample;
            bmp = BitmapFactory.decodeStream(in, null, options);
            bmp = ExifRotator.rotate(bmp, resId);

            return bmp;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
    }

    /**
     * Decodes the bytes, then transforms the bitmap with the header data when the first
     * three bytes match the known header.
     */
    public static Bitmap decodeWithHeaderCheck(byte[] bytes, int sample,
                                               BitmapTaskContext ctx) {
        boolean hasHeader = false;
        int quality = ImageUtils.DEFAULT_QUALITY;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inScaled = true;
        options.inMutable = true;
        options.inTempStorage = new byte[16 * 1024];
        options.inPreferredConfig = ctx.preferredConfig;
        options.inSampleSize = sample;
        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

        // Inputs shorter than three bytes skip the header comparison and are returned as decoded.
        if (bytes.length >= 3) {
            byte[] header = {bytes[0], bytes[1], bytes[2]};
            hasHeader = Arrays.equals(ImageHeaders.HEADER, header);
        }

        if (hasHeader) {
            // readExif parses the full byte array again to get the data that BitmapTransformer
            // applies to the decoded bitmap.
            bmp = BitmapTransformer.apply(bmp, ImageHeaders.readExif(bytes));
        }

        return bmp;
    }
}
