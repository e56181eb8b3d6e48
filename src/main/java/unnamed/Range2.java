package unnamed;

/**
 * A range of longs from first to last, both included; empty when first is above last.
 */
public class Range2 {
    public final long first;
    public final long last;

    public Range2(long first, long last) {
        this.first = first;
        this.last = last;
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
