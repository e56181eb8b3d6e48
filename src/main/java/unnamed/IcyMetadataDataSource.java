/*
 * Wraps an already opened upstream source carrying an ICY stream, where every metadataInterval
 * bytes of audio are followed by a metadata block. Reads pass audio through while counting down
 * bytesUntilMetadata. When the count reaches zero, the next read consumes the block, hands any
 * non-empty metadata to the listener and resets the count. Opening and closing are not supported
 * here, so the caller must open and close upstream itself.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * [i] n Bytes of data, where n is determined by reading 1 byte at the start of the metadata and multiplying the value by 16.
 */
public final class IcyMetadataDataSource implements DataSource {
    public final byte[] oneByte;
    public final DataSource upstream;
    public final int metadataInterval;
    public final IcyDataSource.Listener listener;
    /**
     * Audio bytes left before the next metadata block; it starts at metadataInterval and never
     * goes negative because each read is capped at it.
     */
    public int bytesUntilMetadata;

    public IcyMetadataDataSource(DataSource upstream, int metadataInterval, IcyDataSource.Listener listener) {
        Assertions.checkArgument(metadataInterval > 0);
        this.upstream = upstream;
        this.metadataInterval = metadataInterval;
        this.listener = listener;
        this.oneByte = new byte[1];
        this.bytesUntilMetadata = metadataInterval;
    }

    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    public final Uri getUri() {
        return this.upstream.getUri();
    }

    public final void addTransferListener(TransferListener transferListener) {
        // Fails with a NullPointerException on a null listener before anything reaches upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    public final void close() {
        throw new UnsupportedOperationException();
    }

    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        ParsableByteArray parsableByteArray;
        int remaining = this.bytesUntilMetadata;
        DataSource dataSource = this.upstream;
        if (remaining != 0) {
            // Never reads past the block boundary, so a single read returns audio only.
            int min = Math.min(remaining, length);
            int read = dataSource.read(buffer, offset, min);
            if (read != -1) {
                // Counted only on success; end of input (-1) leaves the counter as it is.
                this.bytesUntilMetadata -= read;
            }
            return read;
        } else if (dataSource.read(this.oneByte, 0, 1) == -1) {
            return -1;
        } else {
            // The length byte times 16; for example, a byte of 3 gives 48 bytes, and 0 means no
            // metadata this interval.
            int metadataLength = (this.oneByte[0] & 255) << 4;
            if (metadataLength != 0) {
                byte[] metadata = new byte[metadataLength];
                int bytesLeft = metadataLength;
                int bytesRead = 0;
                // Upstream may return fewer bytes than asked, so this loops until the whole block
                // is in; end of input partway through the block ends the read with -1.
                while (bytesLeft > 0) {
                    int chunk = dataSource.read(metadata, bytesRead, bytesLeft);
                    if (chunk == -1) {
                        return -1;
                    }
                    bytesRead += chunk;
                    bytesLeft -= chunk;
                }
                // trailing zero bytes are padding
                while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
                    metadataLength--;
                }
                if (metadataLength > 0) {
                    parsableByteArray = new ParsableByteArray(metadata, metadataLength);
                    this.listener.onIcyMetadata(parsableByteArray);
                }
            }
            this.bytesUntilMetadata = this.metadataInterval;
            // After the block, the same call goes on to read audio, so the caller gets audio bytes
            // from this call rather than a return for the metadata alone.
            int read = dataSource.read(buffer, offset, Math.min(this.bytesUntilMetadata, length));
            if (read != -1) {
                this.bytesUntilMetadata -= read;
            }
            return read;
        }
    }
}
