package unnamed;

import android.graphics.Bitmap;

import androidx.exifinterface.media.ExifInterface;

import com.zxy.tiny.Tiny;

import java.io.IOException;
import java.io.InputStream;

/** Turns a bitmap decoded from a raw resource upright by the resource's EXIF orientation. */
public final class ExifRotator {
    public static Bitmap rotate(Bitmap bmp, int resId) {
        try (InputStream in = Tiny.getInstance().getApplication().getResources().openRawResource(resId)) {
            return BitmapTransformer.apply(bmp, new ExifInterface(in).getRotationDegrees());
        } catch (IOException e) {
            return bmp;
        }
    }
}
