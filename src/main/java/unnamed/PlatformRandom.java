/*
 * Kotlin Random backed by the java.util.Random that getImpl returns, fetched on every call; each
 * method forwards to its Java counterpart, and nextBytes fills the given array in place and
 * returns it.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public abstract class PlatformRandom extends kotlin.random.Random {
    @NotNull
    public abstract Random getImpl();

    /**
     * The mask is needed because Java shifts by the count mod 32, so >>> 32 would return the whole
     * int. -bitCount >> 31 is all ones for bitCount 1..32 and 0 for 0; for bitCount 4 the shift is
     * 28, giving 0..15.
     */
    @Override
    public int nextBits(int bitCount) {
        // Upper bitCount bits of a random int; zero when bitCount is 0
        return -bitCount >> 31 & getImpl().nextInt() >>> 32 - bitCount;
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return getImpl().nextInt(until);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    @NotNull
    public byte[] nextBytes(@NotNull byte[] array) {
        getImpl().nextBytes(array);
        return array;
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }
}
