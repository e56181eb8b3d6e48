package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * The buffered source that {@link BufferedSourceInputStream} reads through: the raw
 * {@code source}, okio's own buffered source over it, its buffer, and whether it was closed.
 */
public final class SourceBuffer {
    public final Source source;
    public final BufferedSource bufferedSource;
    public final Buffer buffer;
    public boolean closed;

    public SourceBuffer(Source source) {
        this.source = source;
        this.bufferedSource = Okio.buffer(source);
        this.buffer = bufferedSource.buffer();
    }

    public void close() throws IOException {
        closed = true;
        bufferedSource.close();
    }

    @Override
    public String toString() {
        return bufferedSource.toString();
    }
}
