package unnamed;

import java.util.Map;
import java.util.Set;

public final class ForwardingEntrySet extends ForwardingEntryCollection implements Set {
    public ForwardingEntrySet(Set<Map.Entry<Object, Object>> set) {
        super(set);
    }

    /**
     * Set callers expect equals and hashCode to agree. Both go through the same helper class, so
     * change them together.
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
