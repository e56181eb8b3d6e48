package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The entry set of an AbstractImmutableMap: its entries, and so its size, come from the map's
 * iterator.
 */
public final class AbstractMapEntrySet extends AbstractSet {
    public final AbstractImmutableMap map;

    public AbstractMapEntrySet(AbstractImmutableMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return map.iterator();
    }

    @Override
    public int size() {
        int size = 0;
        for (Iterator it = map.iterator(); it.hasNext(); it.next()) {
            size++;
        }
        return size;
    }
}
