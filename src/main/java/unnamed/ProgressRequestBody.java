/*
 * Wraps another request body and passes its type and length through. writeTo streams the wrapped
 * body through a counting sink, so the listener hears the running total after each chunk.
 */
package unnamed;

import com.cyvonex.app.lib.hybrid.utils.upload.FileUploadProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * A request body that reports how much of it has been written.
 */
public final class ProgressRequestBody extends RequestBody {
    public final RequestBody body;
    public final FileUploadProgressListener listener;

    public ProgressRequestBody(RequestBody body, FileUploadProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // total is -1 when the wrapped body's length is unknown.
        final long total = contentLength();
        Sink counting = new ForwardingSink(sink) {
            // Each writeTo call gets a fresh counter, so a body written again counts from zero.
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                listener.onPregress(written, total);
            }
        };
        BufferedSink buffered = Okio.buffer(counting);
        body.writeTo(buffered);
        // The buffer over the counting sink must be flushed, or its last bytes would neither reach
        // the sink nor be counted.
        buffered.flush();
    }
}
