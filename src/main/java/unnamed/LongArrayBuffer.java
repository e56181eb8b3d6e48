/*
 * A growable long array with its own size count; ensureCapacity only grows the storage and never
 * changes size.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuffer {
    public long[] elements;
    public int size;

    public LongArrayBuffer(int capacity) {
        this.size = 0;
        this.elements = new long[capacity];
    }

    public final void ensureCapacity(int extra) {
        int newSize = this.size + extra;
        if (newSize > this.elements.length) {
            int oldCapacity = this.elements.length;
            // newSize turns negative when size plus extra overflows int.
            if (newSize < 0) {
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
            // Growth is 1.5x plus one, or the next power of two above newSize when that is too
            // small, capped at MAX_VALUE. Example: capacity 10, size 10 and extra 20 first try 16,
            // then settle on 32.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < newSize) {
                newCapacity = Integer.highestOneBit(newSize - 1) << 1;
            }
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(this.elements, newCapacity);
        }
    }
}
