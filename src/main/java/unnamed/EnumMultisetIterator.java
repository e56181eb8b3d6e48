/*
 * Walks an enum multiset's per-constant count array and yields one item per constant whose count
 * is positive; subclasses decide what that item is through elementAt. hasNext skips zero-count
 * slots by moving position forward, next returns the current slot and records it in lastReturned,
 * and remove zeroes the recorded slot while lowering the multiset's size and distinct-element
 * count.
 */
package unnamed;

import com.google.common.collect.EnumMultiset;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class EnumMultisetIterator implements Iterator {
    /**
     * -1 means nothing can be removed; remove sets it back to -1, so a second remove without a
     * next passes false to checkRemove.
     */
    public int lastReturned = -1;
    public final EnumMultiset multiset;
    public int position;

    public EnumMultisetIterator(EnumMultiset enumMultiset) {
        this.multiset = enumMultiset;
        this.position = 0;
    }

    public abstract Object elementAt(int index);

    @Override // java.util.Iterator
    public final boolean hasNext() {
        while (true) {
            int index = this.position;
            EnumMultiset enumMultiset = this.multiset;
            if (index >= enumMultiset.enumConstants.length) {
                return false;
            }
            if (enumMultiset.counts[index] > 0) {
                return true;
            }
            this.position = index + 1;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object elementAt = elementAt(this.position);
        this.lastReturned = this.position;
        this.position++;
        return elementAt;
    }

    @Override // java.util.Iterator
    public final void remove() {
        RemoveChecks.checkRemove(this.lastReturned >= 0);
        EnumMultiset enumMultiset = this.multiset;
        // The count may already be zero if the multiset changed after next; then size and distinct
        // count are left alone.
        if (enumMultiset.counts[this.lastReturned] > 0) {
            enumMultiset.distinctElements--;
            enumMultiset.size -= enumMultiset.counts[this.lastReturned];
            enumMultiset.counts[this.lastReturned] = 0;
        }
        this.lastReturned = -1;
    }
}
