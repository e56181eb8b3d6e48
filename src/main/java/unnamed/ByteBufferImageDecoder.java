/*
 * Decodes animated images held in a ByteBuffer by wrapping the buffer in an ImageDecoder source
 * and passing it, with the requested size and options, to the shared AnimatedImageSupport.
 * handles() gates this: it runs the buffer through the support object's header parsers and accepts
 * only animated WebP, plus animated AVIF on API 31 and above.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.Options;

/**
 * A {@link ResourceDecoder} for animated images held in a {@link ByteBuffer},
 * decoded through {@link android.graphics.ImageDecoder.Source ImageDecoder.Sources}.
 *
 */
public final class ByteBufferImageDecoder implements ResourceDecoder {
    public final AnimatedImageSupport decoder;

    public ByteBufferImageDecoder(AnimatedImageSupport decoder) {
        this.decoder = decoder;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        // The cast assumes the source is a ByteBuffer, the type handles() checks.
        return decoder.decodeSource(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        List parsers = this.decoder.parsers;
        ImageHeaderParser.ImageType type;
        if (buffer == null) {
            type = ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            // Glide's header-parser helper reports the image type using the same parsers list the
            // decoder holds.
            type = com.bumptech.glide.load.h.d(parsers, new com.bumptech.glide.load.c(buffer));
        }
        // && binds tighter than ||, so the API 31 check applies only to AVIF and animated WebP is
        // accepted on every level; a null buffer gives UNKNOWN and so false.
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP
                || Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF;
    }
}
