/*
 * Walks an inclusive int progression from start to end by step, in either direction.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int end;
    public boolean hasMore;
    public int next;

    /**
     * to must be reachable from from in whole steps, since iteration ends only when the value
     * equals it exactly. An empty range, such as 5 to 1 with step 1, starts with hasMore false.
     */
    public IntRangeIterator(int from, int to, int step) {
        this.step = step;
        this.end = to;
        boolean hasNext = step > 0 ? from <= to : from >= to;
        this.hasMore = hasNext;
        this.next = hasNext ? from : to;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Example: 1 to 5 by 2 yields 1, 3 and 5; returning 5 clears hasMore, and one more call
        // throws.
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }
}
