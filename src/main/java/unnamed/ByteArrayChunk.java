/*
 * A media chunk that reads its whole DataSpec into one growing byte array. Unless cancelled, it
 * then passes the array and the byte count to the subclass's consume, and the data source is
 * closed however loading ends.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Arrays;

public abstract class ByteArrayChunk extends BaseMediaChunk2 {
    private static final int READ_GRANULARITY = 16384;

    /**
     * Volatile because cancelLoad may be called from a different thread than the one running load.
     */
    public volatile boolean canceled;
    public byte[] data;

    public ByteArrayChunk(DataSource dataSource, DataSpec dataSpec, int type, Format format, int reason, @Nullable Object extra, @Nullable byte[] initialData) {
        super(dataSource, dataSpec, type, format, reason, extra, -9223372036854775807L, -9223372036854775807L);
        this.data = initialData == null ? Util.EMPTY_BYTE_ARRAY : initialData;
    }

    public abstract void consume(byte[] data, int length);

    @Override
    public final void load() throws IOException {
        try {
            this.dataSource.open(this.dataSpec);
            int bytesRead = 0;
            int length = 0;
            while (bytesRead != -1 && !this.canceled) {
                byte[] buffer = this.data;
                // Keeps at least 16384 free bytes after length: starting empty, the array grows to
                // 16384; after 10000 bytes it grows to 32768, since 16384 < 26384.
                if (buffer.length < length + READ_GRANULARITY) {
                    this.data = Arrays.copyOf(buffer, buffer.length + READ_GRANULARITY);
                }
                bytesRead = this.dataSource.read(this.data, length, READ_GRANULARITY);
                if (bytesRead != -1) {
                    length += bytesRead;
                }
            }
            if (!this.canceled) {
                // The array is usually longer than the data, so consume must use length rather
                // than data.length.
                consume(this.data, length);
            }
        } finally {
            DataSourceUtil.closeQuietly(this.dataSource);
        }
    }

    @Override
    public final void cancelLoad() {
        this.canceled = true;
    }
}
