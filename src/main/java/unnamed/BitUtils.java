package unnamed;

/**
 * Purpose Of This Class: bit tricks and utilities
 *
 */
public final class BitUtils {
    /**
     * 2^62 is the largest power of two a positive long can hold, since 2^63 overflows to a
     * negative value.
     */
    public static final long MAX_POWER_OF_TWO = 0x4000000000000000L;
    public static final int BYTES = 8;

    private BitUtils() {
    }

    /**
     * Hash value based on the logic introduced in {@link Long} class.
     *
     * @param value The long value to be hashed
     * @return The integer hash
     */
    public static int hashLong(long value) {
        // This matches Long.hashCode by folding the high 32 bits onto the low ones. For example,
        // 0x0000000100000002L gives 1 ^ 2 = 3.
        return (int) (value ^ (value >>> 32));
    }

    /**
     * Packs eight bytes into a single long value, the first byte being the most significant
     *
     * @param b1 the first byte
     * @param b2 the second byte
     * @param b3 the third byte
     * @param b4 the fourth byte
     * @param b5 the fifth byte
     * @param b6 the sixth byte
     * @param b7 the seventh byte
     * @param b8 the eighth byte
     * @return the long value
     */
    public static long packBytesToLong(
            byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8) {
        // The 0xFF mask stops sign extension, since (long)(byte)0xFF would otherwise set every
        // high bit. For example, b1=0x01, b8=(byte)0xFF and the rest 0 give 0x01000000000000FFL.
        return ((((long) b1) & 0xFFL) << ((BYTES - 1) * 8)) |
                ((((long) b2) & 0xFFL) << ((BYTES - 2) * 8)) |
                ((((long) b3) & 0xFFL) << ((BYTES - 3) * 8)) |
                ((((long) b4) & 0xFFL) << ((BYTES - 4) * 8)) |
                ((((long) b5) & 0xFFL) << ((BYTES - 5) * 8)) |
                ((((long) b6) & 0xFFL) << ((BYTES - 6) * 8)) |
                ((((long) b7) & 0xFFL) << ((BYTES - 7) * 8)) |
                ((((long) b8) & 0xFFL));
    }
}
