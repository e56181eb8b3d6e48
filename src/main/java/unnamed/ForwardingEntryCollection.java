/*
 * Guava forwarding collection of map entries that passes calls to the wrapped collection, except
 * iteration, which wraps the delegate's iterator in a MapEntryIterator.
 */
package unnamed;

import com.google.common.collect.ForwardingCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class ForwardingEntryCollection<K, V> extends ForwardingCollection<Map.Entry<K, V>> {
    public final Collection<Map.Entry<K, V>> entries;

    public ForwardingEntryCollection(Collection<Map.Entry<K, V>> entries) {
        this.entries = entries;
    }

    @Override
    public final Collection<Map.Entry<K, V>> delegate() {
        return entries;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        return new MapEntryIterator(entries.iterator());
    }

    /**
     * standardToArray fills the array by iterating this collection, so array contents come from
     * the overridden iterator() instead of the delegate's own toArray.
     */
    @Override
    public final Object[] toArray() {
        return standardToArray();
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        return standardToArray(array);
    }
}
