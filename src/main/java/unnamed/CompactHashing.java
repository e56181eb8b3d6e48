/*
 * Static helpers for a compact hash table. Its buckets live in a byte, short or int array, and its
 * entries chain through an int array. Each bucket value, and each entry's bits under mask, hold a
 * 1-based entry index, with 0 ending the chain. The bits above mask in an entry hold that entry's
 * hash prefix. findIndex walks one chain and unlinks a match. It goes through readTableValue and
 * writeTableValue, so callers need not know the bucket array type.
 */
package unnamed;

public final class CompactHashing {
    private CompactHashing() {
    }

    public static Object allocateTable(int size) {
        // The size must be a power of two from 2 to 2^30; for example, 6 fails because
        // highestOneBit(6) is 4.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(
                    new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(size).toString());
        }
        // Smaller tables get narrower element types, which readTableValue reads back as unsigned
        // values.
        if (size <= 256) {
            return new byte[size];
        }
        if (size <= 65536) {
            return new short[size];
        }
        return new int[size];
    }

    public static int mergeBits(int oldBits, int newBits, int mask) {
        // Keeps oldBits outside mask and takes newBits inside it; for example, old 0xF0, new 0x0A
        // and mask 0x0F give 0xFA.
        return (oldBits & ~mask) | (newBits & mask);
    }

    public static int computeTableSize(int expectedSize) {
        // Multiplies expectedSize+1 by 4 below 32 and by 2 from 32 up; for example, 10 gives 44
        // and 40 gives 82.
        return (expectedSize + 1) * (expectedSize < 32 ? 4 : 2);
    }

    /**
     * Finds the entry matching key, and also value when values is non-null, unlinks it from its
     * bucket chain, and returns its 0-based index. Returns -1 when there is no match. The entry's
     * own slot is left as it was.
     */
    public static int findIndex(
            Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = HashUtils.smear(key);
        int tableIndex = hash & mask;
        int next = readTableValue(tableIndex, table);
        // A bucket value of 0 means the chain is empty, so no entry can match.
        if (next == 0) {
            return -1;
        }
        // The stored hash prefix is compared first, so equals runs only for entries whose upper
        // hash bits agree.
        int hashPrefix = hash & ~mask;
        int prev = -1;
        while (true) {
            int nextCandidate = next - 1;
            int entry = entries[nextCandidate];
            if ((entry & ~mask) == hashPrefix
                    && com.google.common.base.Objects.equal(key, keys[nextCandidate])
                    && (values == null || com.google.common.base.Objects.equal(value, values[nextCandidate]))) {
                // move to delete
                int newNext = entry & mask;
                // A chain head is unlinked by rewriting the bucket. Any other entry is unlinked by
                // replacing the previous entry's link bits while keeping its hash prefix.
                if (prev == -1) {
                    writeTableValue(tableIndex, newNext, table);
                } else {
                    entries[prev] = mergeBits(entries[prev], newNext, mask);
                }
                return nextCandidate;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            prev = nextCandidate;
        }
    }

    public static int readTableValue(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking undoes sign extension, so a stored byte 0xFF reads as 255 rather than -1.
            return ((byte[]) table)[index] & 0xFF;
        } else if (table instanceof short[]) {
            return ((short[]) table)[index] & 0xFFFF;
        } else {
            return ((int[]) table)[index];
        }
    }

    public static void writeTableValue(int index, int value, Object table) {
        // The casts keep only the low 8 or 16 bits, and readTableValue reads them back as unsigned
        // values.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static int newHashTableSize(int expectedSize) {
        // Asks HashUtils.tableSize for expectedSize+1 at load factor 1.0 and raises the result to
        // at least 4.
        return Math.max(4, HashUtils.tableSize(expectedSize + 1, 1.0));
    }
}
