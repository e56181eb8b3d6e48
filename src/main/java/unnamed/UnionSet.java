/*
 * Read-only view of the union of two sets that reads both sets on each call, so it reflects their
 * current contents.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class UnionSet extends AbstractSetView {

    public final Set first;

    public final Set second;

    public UnionSet(Set set, Set set2) {
        super(null);
        this.first = set;
        this.second = set2;
    }

    @Override
    public final ReadOnlyIterator asList() {
        return new com.google.common.collect.u4(this);
    }

    @Override
    public final boolean contains(Object obj) {
        // First set is checked before the second; an element in both counts once.
        return this.first.contains(obj) || this.second.contains(obj);
    }

    @Override
    public final boolean isEmpty() {
        // Empty only when both underlying sets are empty.
        return this.first.isEmpty() && this.second.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new com.google.common.collect.u4(this);
    }

    @Override
    public final int size() {
        // Cost grows with the size of the second set and is recomputed on each call: {a,b} with
        // {b,c} gives 2 + 1 = 3.
        Set first = this.first;
        int size = first.size();
        // Count elements of the second set that are not already in the first
        for (Object o : this.second) {
            if (!first.contains(o)) {
                size++;
            }
        }
        return size;
    }
}
