/*
 * A chunk that keeps what it loads: consume stores in data3 a copy of the first i bytes of the
 * loaded array.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Arrays;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class ByteDataChunk extends ByteArrayChunk {
    public byte[] data3;

    public ByteDataChunk(DataSource dataSource, DataSpec dataSpec, com.google.android.exoplayer2.Format format, int i, @Nullable Object obj, byte[] bArr) {
        super(dataSource, dataSpec, 3, format, i, obj, bArr);
    }

    @Override // unnamed.ByteArrayChunk
    public final void consume(byte[] bArr, int i) {
        // Copying to length i drops any unused capacity at the end of the array.
        this.data3 = Arrays.copyOf(bArr, i);
    }
}
