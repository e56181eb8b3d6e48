/*
 * Collects bytes into a growable array while the filling flag is set; appendData ignores its input
 * otherwise.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    public static final byte[] NAL_START_CODE = new byte[]{(byte) 0, (byte) 0, (byte) 1};
    public boolean isFilling;
    public int startOffset;
    public int length;
    public int sectionOffset;
    public byte[] buffer;

    public NalUnitBuffer(int initialCapacity) {
        this.buffer = new byte[initialCapacity];
    }

    /** Appends data[offset, limit) while filling, doubling the buffer when it is too small. */
    public final void appendData(byte[] data, int offset, int limit) {
        if (this.isFilling) {
            int readLength = limit - offset;
            byte[] current = this.buffer;
            int capacity = current.length;
            int currentLength = this.length;
            // Growth goes to twice the needed size, not twice the capacity: with 100 bytes held
            // and 60 more coming, a 128-byte array becomes 320.
            if (capacity < currentLength + readLength) {
                this.buffer = Arrays.copyOf(current, (currentLength + readLength) * 2);
            }
            System.arraycopy(data, offset, this.buffer, this.length, readLength);
            this.length += readLength;
        }
    }
}
