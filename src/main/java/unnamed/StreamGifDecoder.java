/*
 * Decoding runs only after handles accepts the stream: animation must not be disabled in the
 * options, and the header parsers must report a GIF. decode reads the whole stream into memory, so
 * memory use grows with stream size. It then wraps the bytes in a ByteBuffer for the held decoder.
 * A read failure is swallowed, so an unreadable stream yields null instead of an exception.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceDecoder} that decodes {@link GifDrawable}s from {@link InputStream}s by copying
 * the stream into a byte array and passing it to the given {@link ByteBuffer} decoder.
 */
public final class StreamGifDecoder implements ResourceDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder decoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List<ImageHeaderParser> parsers,
                            ResourceDecoder<ByteBuffer, GifDrawable> decoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(Object _source, int width, int height, Options options) throws IOException {
        InputStream is = (InputStream) _source;
        // 16384 bytes is both the starting buffer capacity and the chunk size; the output buffer
        // grows as needed.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(16384);

        int nRead;
        byte[] data = new byte[16384];
        byte[] bytes = null;
        try {
            // Each read may return fewer than 16384 bytes, so only the first nRead bytes of the
            // chunk are copied.
            while ((nRead = is.read(data)) != -1) {
                buffer.write(data, 0, nRead);
            }

            buffer.flush();
            bytes = buffer.toByteArray();
        } catch (IOException e) {
            // An unreadable stream yields no resource.
        }

        Resource result = null;
        // bytes stays null only when reading failed; then the decoder is never called and null is
        // returned.
        if (bytes != null) {
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            result = decoder.decode(byteBuffer, width, height, options);
        }
        return result;
    }

    @Override
    public boolean handles(Object object, Options options) throws IOException {
        InputStream _source = (InputStream) object;
        // The options check comes first, so when animation is disabled the stream header is never
        // read.
        return !(Boolean) options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, _source, arrayPool)
                == ImageHeaderParser.ImageType.GIF;
    }
}
