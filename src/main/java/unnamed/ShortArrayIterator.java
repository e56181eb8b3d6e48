/*
 * Iterates a short array by advancing index on each nextShort; hasNext compares index with the
 * array length.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

/**
 * Purpose Of This Class: An iterator over a short array.
 *
 */
public final class ShortArrayIterator extends kotlin.collections.ShortIterator {

    @NotNull
    public final short[] array;
    public int index;

    public ShortArrayIterator(@NotNull short[] array) {
        ParamChecks.checkParameter(array, "array");
        this.array = array;
    }

    @Override
    public final short nextShort() {
        short value;
        try {
            short[] values = this.array;
            // The index advances before the read; if the read is out of bounds the catch undoes
            // the increment, so index stays at array.length and a NoSuchElementException with the
            // original message is thrown.
            int position = this.index++;
            value = values[position];
        } catch (ArrayIndexOutOfBoundsException e) {
            --this.index;
            String message = e.getMessage();
            throw new NoSuchElementException(message);
        }

        return value;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }
}
