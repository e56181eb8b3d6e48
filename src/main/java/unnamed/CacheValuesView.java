/*
 * Collection view whose size, emptiness, membership and clear calls each forward to the held cache
 * object, so it reflects that object's current contents rather than a snapshot. Iteration uses
 * CacheValueIterator over the same object, and both toArray forms go through j0.a applied to this
 * view.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CacheValuesView extends AbstractCollection {
    public final com.google.common.cache.j0 cache;

    public CacheValuesView(com.google.common.cache.j0 cache) {
      this.cache = cache;
    }

    @Override
    public void clear() {
      cache.clear();
    }

    @Override
    public boolean contains(Object o) {
      return cache.containsValue(o);
    }

    @Override
    public boolean isEmpty() {
      return cache.isEmpty();
    }

    @Override
    public Iterator iterator() {
      return new CacheValueIterator(cache);
    }

    @Override
    public int size() {
      return cache.size();
    }

    @Override
    public Object[] toArray() {
      return com.google.common.cache.j0.a(this).toArray();
    }

    @Override
    public Object[] toArray(Object[] array) {
      return com.google.common.cache.j0.a(this).toArray(array);
    }
  }
