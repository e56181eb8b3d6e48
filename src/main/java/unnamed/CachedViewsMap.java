/*
 * Map base class whose entry, key and value views are each created on first request and then
 * reused. Subclasses must supply createEntrySet, which AbstractMap also relies on for its default
 * operations. The key and value views default to wrappers around this map and can be replaced by
 * overriding the create methods.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class CachedViewsMap<K, V> extends AbstractMap<K, V> {
    /**
     * Transient and null until first use, so after deserialization each view is rebuilt on demand.
     */
    public transient Set<Map.Entry<K, V>> entrySetView;
    public transient Set<K> keySetView;
    public transient Collection<V> valuesView;

    public abstract Set<Map.Entry<K, V>> createEntrySet();

    public Set<K> createKeySet() {
        return new KeySetView(this);
    }

    public Collection<V> createValues() {
        return new ValuesView(this);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> set = this.entrySetView;
        if (set != null) {
            return set;
        }
        Set<Map.Entry<K, V>> setCreateEntrySet = createEntrySet();
        this.entrySetView = setCreateEntrySet;
        return setCreateEntrySet;
    }

    /**
     * Unlike entrySet and values, this is not final, so a subclass may replace keySet entirely.
     */
    @Override // java.util.AbstractMap, java.util.Map
    public Set<K> keySet() {
        Set<K> set = this.keySetView;
        if (set != null) {
            return set;
        }
        Set<K> setCreateKeySet = createKeySet();
        this.keySetView = setCreateKeySet;
        return setCreateKeySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        Collection<V> collection = this.valuesView;
        if (collection != null) {
            return collection;
        }
        Collection<V> collectionCreateValues = createValues();
        this.valuesView = collectionCreateValues;
        return collectionCreateValues;
    }
}
