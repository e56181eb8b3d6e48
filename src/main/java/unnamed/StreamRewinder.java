/*
 * Lets Glide read the start of a stream more than once. The stream is wrapped in a buffered stream
 * and marked at construction. Each rewindAndGet resets to that mark and returns the same stream
 * object, and cleanup releases its buffer.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

public final class StreamRewinder implements DataRewinder {
    public final com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream stream;

    public StreamRewinder(InputStream is, ArrayPool byteArrayPool) {
        stream = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(is, byteArrayPool);
        // Allow rewinding across the first 5 MiB of the stream.
        stream.mark(5242880);
    }

    @Override
    public final void cleanup() {
        stream.release();
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        // Resetting fails with an IOException once reading has moved past the marked limit, so
        // data beyond the first 5 MiB cannot be reread.
        stream.reset();
        return stream;
    }
}
