/*
 * Presents a raw Map's values as a collection by walking its entry set: each iterator wraps a new
 * entry iterator, next returns that entry's value, and remove deletes the entry from the map
 * itself.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * A map's values as a collection backed by the map's entries: removing a value removes its entry.
 */
public final class ValuesView extends AbstractCollection {
    public final Map map;

    public ValuesView(Map map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = map.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return ((Map.Entry) entries.next()).getValue();
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        // Size is read from the map on each call, so the view follows later changes to the map.
        return map.size();
    }
}
