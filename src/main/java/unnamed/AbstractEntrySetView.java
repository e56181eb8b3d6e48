/*
 * Presents a map's entries as a set whose size, emptiness and clearing act directly on the map
 * from backingMap(). Membership compares an entry's value with the map's value for its key.
 * Removal and retainAll go through the map's key set only after contains confirms the entry. The
 * bulk methods first reject a null argument, then fall back to an element-by-element path if the
 * first attempt throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public abstract class AbstractEntrySetView<K, V> extends AbstractEntrySet<K, V> {

    public abstract Map<K, V> backingMap();

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = com.google.common.collect.x3.h(backingMap(), key);
            // A null lookup result can mean the key is absent or that it maps to null. So a
            // matching null value counts only if containsKey confirms the key is present.
            if (Equality.equal(value, entry.getValue())) {
                return value != null || backingMap().containsKey(key);
            }
            return false;
        }
        return false;
    }

    @Override
    public final void clear() {
        backingMap().clear();
    }

    @Override
    public final int size() {
        return backingMap().size();
    }

    @Override
    public final boolean isEmpty() {
        return backingMap().isEmpty();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        try {
            // getClass() throws NullPointerException on a null collection before any work is done.
            collection.getClass();
            return com.google.common.collect.w4.e(this, collection);
        } catch (UnsupportedOperationException e) {
            return com.google.common.collect.w4.f(this, collection.iterator());
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        try {
            collection.getClass();
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // The fallback collects the key of each entry that matches exactly. For example, with
            // map {a=1, b=2} and argument [a=1, b=3], only "a" is kept, so b is removed.
            HashSet keys = new HashSet<>(com.google.common.collect.x3.c(collection.size()));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return backingMap().keySet().retainAll(keys);
        }
    }

    @Override
    public boolean remove(Object obj) {
        // The contains check means an entry such as a=9 leaves a mapping a=1 in place; only an
        // exact key and value match removes the key.
        if (contains(obj) && (obj instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) obj;
            return backingMap().keySet().remove(entry.getKey());
        }
        return false;
    }
}
