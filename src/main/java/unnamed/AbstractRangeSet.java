/*
 * Partial RangeSet in which queries and bulk operations are built from primitives left to
 * subclasses: asRanges, rangeContaining, encloses and subRangeSet. Here add and remove throw
 * UnsupportedOperationException, so clear, addAll and removeAll work only once a subclass
 * overrides them. Equality, hashing and text all come from asRanges.
 */
package unnamed;

import com.google.common.collect.Range;
import com.google.common.collect.RangeSet;

import java.util.Iterator;

public abstract class AbstractRangeSet implements RangeSet {
    public void add(Range range) {
        throw new UnsupportedOperationException();
    }

    public void addAll(RangeSet rangeSet) {
        addAll(rangeSet.asRanges());
    }

    public void clear() {
        // Removing the range of all values empties the set, but this goes through remove and so
        // throws unless remove is overridden.
        remove(Range.all());
    }

    public boolean contains(Comparable comparable) {
        return rangeContaining(comparable) != null;
    }

    public boolean enclosesAll(RangeSet rangeSet) {
        return enclosesAll(rangeSet.asRanges());
    }

    public boolean equals(Object obj) {
        // Any RangeSet whose asRanges collection is equal counts as equal, whatever its class.
        return obj == this || ((obj instanceof RangeSet) && asRanges().equals(((RangeSet) obj).asRanges()));
    }

    public final int hashCode() {
        return asRanges().hashCode();
    }

    public boolean intersects(Range range) {
        return !subRangeSet(range).isEmpty();
    }

    public boolean isEmpty() {
        return asRanges().isEmpty();
    }

    public void remove(Range range) {
        throw new UnsupportedOperationException();
    }

    public void removeAll(RangeSet rangeSet) {
        removeAll(rangeSet.asRanges());
    }

    public final String toString() {
        return asRanges().toString();
    }

    public void addAll(Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            add((Range) it.next());
        }
    }

    public boolean enclosesAll(Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Stops at the first range that is not enclosed; an empty iterable returns true.
            if (!encloses((Range) it.next())) {
                return false;
            }
        }
        return true;
    }

    public void removeAll(Iterable iterable) {
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            remove((Range) it.next());
        }
    }
}
