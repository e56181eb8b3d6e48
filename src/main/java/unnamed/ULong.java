/*
 * Boxes an unsigned 64-bit number kept as raw bits in a long. Comparison and text read the bits as
 * unsigned, while equality and hash code use the raw bits directly.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlin.internal.IntrinsicConstEvaluation;

import org.jetbrains.annotations.NotNull;

public final class ULong implements Comparable {

    public final long data;
    public static final int SIZE_BYTES = 8;
    public static final int SIZE_BITS = 64;
    public static final long MIN_VALUE = 0;
    /**
     * -1 has all 64 bits set, which read unsigned is the largest value, 18446744073709551615.
     */
    public static final long MAX_VALUE = -1L;
    @NotNull
    public static final ULongCompanion Companion = new ULongCompanion(null);

    @PublishedApi
    @IntrinsicConstEvaluation
    private ULong(long j) {
        this.data = j;
    }

    public static final ULong box(long value) {
        return new ULong(value);
    }

    @Override
    public final int compareTo(Object other) {
        long otherData = ((ULong) other).data;
        // Flipping the sign bit maps unsigned order onto signed order
        long left = this.data ^ 0x8000000000000000L;
        long right = otherData ^ 0x8000000000000000L;
        // Comparing 1 with -1: 1 maps to Long.MIN_VALUE + 1 and -1 maps to Long.MAX_VALUE, so 1 is
        // less, as unsigned order requires.
        return left < right ? -1 : left == right ? 0 : 1;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isULong = other instanceof ULong;
        boolean result = false;
        if (isULong) {
            long otherData = ((ULong) other).data;
            if (this.data == otherData) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(data);
    }

    @NotNull
    @Override
    public final String toString() {
        long value = this.data;
        String text;
        // Bit patterns with the top bit clear mean the same signed and unsigned, so they print
        // directly.
        if (value >= 0L) {
            text = Long.toString(value, 10);
        } else {
            // Unsigned division by 10 for values with the top bit set
            long radix = 10;
            // Halving without sign, dividing by 10 and doubling gives a quotient at most one too
            // small, fixed by the remainder check. For -1: quotient 1844674407370955160, remainder
            // 15, corrected to 1844674407370955161 and 5, giving "18446744073709551615".
            long quotient = (value >>> 1) / radix << 1;
            long remainder = value - quotient * radix;
            if (remainder >= radix) {
                remainder -= radix;
                quotient += 1L;
            }
            String quotientText = Long.toString(quotient, 10);
            String remainderText = Long.toString(remainder, 10);
            text = quotientText.concat(remainderText);
        }
        return text;
    }

}
