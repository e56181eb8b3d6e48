package unnamed;

/**
 * Hashing helpers of CompactHashing's open-addressed tables: a key's hash with its high bits
 * spread into the low ones (which pick the bucket), and a power-of-two table size that keeps the
 * load at most the given factor.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int smear(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return hash ^ (hash >>> 16) ^ (hash >>> 8);
    }

    public static int tableSize(int expectedSize, double loadFactor) {
        int size = Math.max(expectedSize, 2);
        int tableSize = Integer.highestOneBit(size);
        while (tableSize > 0 && size > (int) (loadFactor * tableSize)) {
            tableSize <<= 1;
        }
        return tableSize > 0 ? tableSize : 1 << 30;
    }
}
