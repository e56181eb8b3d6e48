package unnamed;

import com.google.common.base.Predicate;

import java.util.Set;

public class FilteredSet extends FilteredCollection implements Set {
    public FilteredSet(Set<Object> unfiltered, Predicate<Object> predicate) {
        super(unfiltered, predicate);
    }

    /**
     * equals and hashCode are both final, so subclasses cannot make them disagree.
     */
    @Override
    public final boolean equals(Object object) {
        // Guava's Set equality (Sets.equalsImpl) and hash, run over an unfiltered view of this set.
        return com.google.common.collect.Sets.filter(this, com.google.common.base.Predicates.alwaysTrue()).equals(object);
    }

    @Override
    public final int hashCode() {
        return com.google.common.collect.Sets.filter(this, com.google.common.base.Predicates.alwaysTrue()).hashCode();
    }
}
