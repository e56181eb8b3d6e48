package unnamed;

import java.util.Iterator;

public final class FilteredIterable implements Iterable {
    public final com.google.common.base.Predicate predicate;
    public final Iterable unfiltered;

    public FilteredIterable(com.google.common.base.Predicate predicate, Iterable iterable) {
        this.predicate = predicate;
        this.unfiltered = iterable;
    }

    /**
     * Each call starts a new pass over unfiltered; this class caches nothing.
     */
    public final Iterator iterator() {
        return com.google.common.collect.Iterators.filter(unfiltered.iterator(), predicate);
    }
}
