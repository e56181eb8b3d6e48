/*
 * Stores doubles in a growable array; size counts the used slots, and ensureCapacity only
 * reallocates, never changing size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuffer {
    public int size = 0;
    public double[] data;

    public DoubleArrayBuffer(int capacity) {
        data = new double[capacity];
    }

    public final void ensureCapacity(final int v) {
        int minCapacity = this.size + v;
        double[] data = this.data;
        if (minCapacity > data.length) {
            int oldCapacity = data.length;

            if (minCapacity < 0) throw new AssertionError("cannot store more than MAX_VALUE elements");

            // Grow by half, or to the next power of two if that is not enough
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                // Decrementing keeps an exact power of two: needing 128 from length 4 gives 7,
                // then highestOneBit(127) << 1 = 128; a shift past int range goes negative and is
                // capped at MAX_VALUE.
                minCapacity--;
                newCapacity = Integer.highestOneBit(minCapacity) << 1;
            }

            this.data = Arrays.copyOf(data, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
        }
    }
}
