/*
 * Turns a Glide bitmap resource into a byte-array resource by compressing the bitmap with a fixed
 * format and quality, which default to JPEG at quality 100.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;
import com.bumptech.glide.load.Options;

public final class BitmapToBytesTranscoder implements ResourceTranscoder {

    @Override
    public final Resource transcode(Resource resource, Options ignoredOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress(format, quality, byteArrayOutputStream);
        // The source resource is released only after compress has copied its pixels into the
        // stream, so this must stay after the compress call.
        resource.recycle();
        return new com.bumptech.glide.load.resource.bytes.BytesResource(byteArrayOutputStream.toByteArray());
    }

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    /**
     * The quality is passed straight to Bitmap.compress, which expects 0 to 100 and ignores it for
     * lossless formats such as PNG.
     */
    public BitmapToBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        super();
        this.format = format;
        this.quality = quality;
    }

}
