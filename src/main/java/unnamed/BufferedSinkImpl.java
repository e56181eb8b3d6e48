package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * The buffered sink that {@link BufferedSinkOutputStream} writes through: okio's own buffered sink
 * over {@code sink}, its buffer, and whether it was closed.
 */
public final class BufferedSinkImpl {
    public final BufferedSink sink;
    public final Buffer buffer;
    public boolean closed;

    public BufferedSinkImpl(Sink sink) {
        this.sink = Okio.buffer(sink);
        this.buffer = this.sink.buffer();
    }

    public void emitCompleteSegments() throws IOException {
        sink.emitCompleteSegments();
    }

    public void flush() throws IOException {
        sink.flush();
    }

    public void close() throws IOException {
        closed = true;
        sink.close();
    }

    @Override
    public String toString() {
        return sink.toString();
    }
}
