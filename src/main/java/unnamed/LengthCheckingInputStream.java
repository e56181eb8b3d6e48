/*
 * Stream wrapper that counts the bytes read. If the wrapped stream reaches end of data before the
 * expected length, it throws an IOException that names both numbers. The single-byte and array
 * reads both report to checkReadCount. available returns the larger of the bytes still expected
 * and what the wrapped stream reports.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public static LengthCheckingInputStream wrap(InputStream inputStream, long j) {
        return new LengthCheckingInputStream(inputStream, j);
    }

    private LengthCheckingInputStream(@NonNull InputStream inputStream, long j) {
        super(inputStream);
        this.expectedLength = j;
    }

    /**
     * A non-negative count is added to the total, and a negative count means end of stream.
     * Example: expected 100, read 80, then -1 throws "expected: 100, but read: 80". Reaching the
     * end at 100 or more returns normally.
     */
    public final void checkReadCount(int i) throws IOException {
        if (i >= 0) {
            this.bytesRead += i;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            StringBuilder stringBuilder = new StringBuilder("Failed to read all expected data, expected: ");
            stringBuilder.append(this.expectedLength);
            stringBuilder.append(", but read: ");
            stringBuilder.append(this.bytesRead);
            throw new IOException(stringBuilder.toString());
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Example: expected 100, read 30 and wrapped available 10 give 70. The result is cast to
        // int.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // The byte value is mapped to a count of 1, so the byte itself is never added to the
        // total, while -1 still signals the end.
        checkReadCount(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final synchronized int read(@NonNull byte[] bArr, int i, int i2) throws IOException {
        int read;
        read = super.read(bArr, i, i2);
        checkReadCount(read);
        return read;
    }

    @Override
    public final int read(@NonNull byte[] bArr) throws IOException {
        // This routes through the three-argument read, so each read is counted once.
        return read(bArr, 0, bArr.length);
    }
}
