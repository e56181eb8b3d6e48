/*
 * Static byte helpers: comparing slices of two arrays, checking an offset and count against a
 * size, and reversing the byte order of int and long values.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ByteUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    private ByteUtils() {
    }

    /**
     * Compares bytesPos bytes, from segmentPos in the first array and from bytesLimit in the
     * second; a count of zero returns true.
     */
    public static boolean rangeEquals(byte[] segmentBytes, int segmentPos, byte[] bytesOffset, int bytesLimit, int bytesPos) {
        for (int i = 0; i < bytesPos; i++) {
            if (segmentBytes[i + segmentPos] != bytesOffset[i + bytesLimit]) {
                return false;
            }
        }
        return true;
    }

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // Or-ing offset and byteCount is negative if either one is, and testing size - offset
        // avoids overflowing offset + byteCount: size=10, offset=8, byteCount=3 throws because 2 <
        // 3.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static int reverseBytesInt(int value) {
        // Moves each byte to the mirrored position, so 0x11223344 becomes 0x44332211; the long
        // version does the same over eight bytes.
        return ((value & 255) << 24) | ((16711680 & value) >>> 8) | ((value & 65280) << 8) | ((value & -16777216) >>> 24);
    }

    public static long reverseBytesLong(long value) {
        return ((value & 255) << 56) | ((-72057594037927936L & value) >>> 56) | ((71776119061217280L & value) >>> 40) | ((280375465082880L & value) >>> 24) | ((1095216660480L & value) >>> 8) | ((4278190080L & value) << 8) | ((16711680 & value) << 24) | ((65280 & value) << 40);
    }
}
