/*
 * Image helper constants plus two utilities: the screen size in pixels from the system display
 * metrics, and reading an InputStream into a byte array.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageUtils {
    public static final int DEFAULT_MAX_COMPRESS_SIZE = 1280;
    public static final int DEFAULT_QUALITY = 76;
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    public static Pair getScreenSize() {
        // Resources.getSystem() gives device-wide metrics without an app context; the pair is
        // (width, height).
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return Pair.create(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public static byte[] readAllBytes(InputStream is) {
        // A null stream yields an empty array instead of an exception.
        if (is == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bufferedOutStream = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                bufferedOutStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A read failure discards any bytes already read and returns an empty array, the same
            // result as an empty stream.
            return new byte[0];
        } finally {
            try {
                bufferedOutStream.close();
            } catch (IOException ignored) {

            }
        }
        // The caller's stream is left open; only the internal buffer is closed.
        return bufferedOutStream.toByteArray();
    }
}
