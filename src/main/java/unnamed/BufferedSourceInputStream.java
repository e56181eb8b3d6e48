/*
 * Exposes a SourceBuffer as an InputStream. Reads are served from its buffer, which is refilled
 * from the underlying source with up to 8192 bytes only when it is empty. available and both reads
 * throw IOException("closed") once the source is closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedSourceInputStream extends InputStream {

    public final SourceBuffer source;

    public BufferedSourceInputStream(SourceBuffer bufferedSource) {
        this.source = bufferedSource;
    }

    @Override
    public final int available() throws IOException {
        SourceBuffer sourceBuffer = this.source;
        if (!sourceBuffer.closed) {
            // Reports only the bytes already buffered, without reading more, capped at
            // Integer.MAX_VALUE.
            return (int) Math.min(sourceBuffer.buffer.size(), 2147483647L);
        } else {
            throw new IOException("closed");
        }
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        SourceBuffer sourceBuffer = this.source;
        if (!sourceBuffer.closed) {
            // Masking with 255 turns a signed byte into the range 0..255, so byte 0xFF returns 255
            // and -1 means only end of stream.
            return (sourceBuffer.buffer.size() != 0L || sourceBuffer.source.read(sourceBuffer.buffer, 8192L) != -1L) ? sourceBuffer.buffer.readByte() & 255 : -1;
        } else {
            throw new IOException("closed");
        }
    }

    @Override
    public final String toString() {
        return this.source + ".inputStream()";
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        SourceBuffer sourceBuffer = this.source;
        if (!sourceBuffer.closed) {
            ByteUtils.checkOffsetAndCount(bytes.length, offset, length);
            // Returns at most what is buffered after one refill, so it can return fewer bytes than
            // length.
            return (sourceBuffer.buffer.size() != 0L || sourceBuffer.source.read(sourceBuffer.buffer, 8192L) != -1L) ? sourceBuffer.buffer.read(bytes, offset, length) : -1;
        } else {
            throw new IOException("closed");
        }
    }
}
