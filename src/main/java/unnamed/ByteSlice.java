/*
 * Holds a view into a byte array: the array itself, a start offset and a length.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ByteSlice {
    public final byte[] data;
    public final int length;
    public final int offset;

    public ByteSlice(@NonNull byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
