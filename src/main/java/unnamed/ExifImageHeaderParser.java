/*
 * Glide ImageHeaderParser that extracts only orientation, reading the EXIF Orientation attribute
 * through AndroidX ExifInterface. It never identifies the image format and reports UNKNOWN for
 * both stream and buffer input. The ByteBuffer path converts the buffer to a stream and reuses the
 * stream path, and the array pool is passed along but never read.
 */
package unnamed;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;
import com.bumptech.glide.util.ByteBufferUtil;

public final class ExifImageHeaderParser implements ImageHeaderParser {

    @Override
    public final int getOrientation(InputStream inputStream, ArrayPool byteArrayPool) throws IOException {
        // A missing Orientation tag yields the default 1, which means normal orientation.
        int exifInterface = new ExifInterface(inputStream).getAttributeInt("Orientation", 1);
        // A stored 0 becomes -1, Glide's unknown-orientation value. Any other value passes through
        // unchanged, for example 6 returns 6.
        return exifInterface == 0 ? -1 : exifInterface;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(InputStream inputStream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override
    public final int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        return getOrientation(ByteBufferUtil.toStream(byteBuffer), byteArrayPool);
    }
}
