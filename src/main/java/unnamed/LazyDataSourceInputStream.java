/*
 * Presents an ExoPlayer DataSource as an InputStream that opens the source on the first read
 * rather than at construction. The opened and closed flags let open and close each reach the
 * DataSource at most once, and any read after close fails the checkState assertion.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;
import java.io.InputStream;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class LazyDataSourceInputStream extends InputStream {

    public final DataSpec dataSpec;
    public final DataSource dataSource;
    /**
     * Scratch array reused by the single-byte read, so that call allocates nothing.
     */
    public final byte[] singleByteBuffer;
    public boolean opened;
    public boolean closed;

    public LazyDataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
        this.singleByteBuffer = new byte[1];
        this.opened = false;
        this.closed = false;
    }

    /**
     * Calling this early opens the source eagerly; the read path calls it too, and repeat calls do
     * nothing.
     */
    public void open() throws IOException {
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }

    @Override
    public int read() throws IOException {
        // Masking with 0xFF turns the byte 0xFF into 255 rather than -1, keeping -1 reserved for
        // end of stream.
        return read(singleByteBuffer, 0, singleByteBuffer.length) != -1 ? singleByteBuffer[0] & 0xFF : -1;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        Assertions.checkState(!closed);
        open();
        int bytesRead = dataSource.read(buffer, offset, length);
        return bytesRead == -1 ? -1 : bytesRead;
    }
}
