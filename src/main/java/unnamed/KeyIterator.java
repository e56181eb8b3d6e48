package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Walks a map's entries and gives their keys (MapKeySetView's iterator); it removes nothing. */
public final class KeyIterator implements Iterator {
    public final Iterator entries;

    public KeyIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getKey();
    }
}
