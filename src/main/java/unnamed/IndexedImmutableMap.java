/*
 * Maps each key of a fixed ImmutableMap to an integer index and leaves value storage to subclasses
 * through valueAt and replaceValue. Lookups and writes first turn the key into its index. Size,
 * emptiness, key set and membership all come from the index map. clear and remove always throw, so
 * the key set never changes, and put can only replace the value of an existing key.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Set;

/**
 * A map with a fixed key set, where each key maps to an index used to read and replace its value.
 */
public abstract class IndexedImmutableMap<K, V> extends AbstractImmutableMap<K, V> {
    public final ImmutableMap<K, Integer> map;

    // The marker parameter only distinguishes this constructor from the private one.
    public IndexedImmutableMap(ImmutableMap<K, Integer> map, com.google.common.collect.m0 marker) {
        this(map);
    }

    private IndexedImmutableMap(ImmutableMap<K, Integer> map) {
        this.map = map;
    }

    @Override
    public final Iterator entryIterator() {
        // The iterator is given the key count as its bound.
        return new IndexedKeyIterator(this, map.size());
    }

    public final K keyAt(int i) {
        // Returns the key at position i in the index map's key order.
        return (K) map.keySet().asList().get(i);
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return map.containsKey(obj);
    }

    @Override
    public final V get(Object obj) {
        Integer num = (Integer) map.get(obj);
        // A missing index means the key is not in the fixed set, so null is returned without
        // calling valueAt.
        if (num == null) {
            return null;
        }
        return valueAt(num);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return map.keySet();
    }

    @Override
    public V put(K k, V v) {
        Integer num = (Integer) map.get(k);
        if (num != null) {
            return replaceValue(num, v);
        }
        String name = mapName();
        String key = String.valueOf(k);
        String keys = String.valueOf(map.keySet());
        // The extra 9 covers the single space and " not in ". For example, name "Row", key "x" and
        // keys "[a, b]" give the message "Row x not in [a, b]".
        throw new IllegalArgumentException(new StringBuilder(name.length() + 9 + key.length() + keys.length()).append(name).append(" ").append(key).append(" not in ").append(keys).toString());
    }

    @Override
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return map.size();
    }

    public abstract V replaceValue(int i, V v);

    public abstract String mapName();

    public abstract V valueAt(int i);
}
