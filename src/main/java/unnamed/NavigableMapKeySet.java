/*
 * Presents a NavigableMap's keys as a NavigableSet by handing every navigation, range and polling
 * call to the matching key-level method of the map held in the superclass's map field. The set
 * holds no data of its own: polls remove entries from the map, and range and descending results
 * are the map's own key views.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableMapKeySet extends SortedMapKeySet implements NavigableSet {
    public NavigableMapKeySet(final NavigableMap<Object, Object> map) {
        super(map);
    }

    @Override
    public final Map getMap() {
        return (NavigableMap)this.map;
    }

    @Override
    public final SortedMap getBackingSortedMap() {
        final NavigableMap navigableMap = (NavigableMap)this.map;
        return navigableMap;
    }

    /**
     * Like floor, higher and lower, returns null when no key qualifies, as the map methods do.
     */
    @Override
    public final Object ceiling(final Object o) {
        return ((NavigableMap)this.map).ceilingKey(o);
    }

    @Override
    public final Iterator descendingIterator() {
        return this.descendingSet().iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return ((NavigableMap)this.map).descendingKeySet();
    }

    @Override
    public final Object floor(final Object o) {
        return ((NavigableMap)this.map).floorKey(o);
    }

    @Override
    public final NavigableSet headSet(final Object o, final boolean b) {
        return ((NavigableMap)this.map).headMap(o, b).navigableKeySet();
    }

    @Override
    public final Object higher(final Object o) {
        return ((NavigableMap)this.map).higherKey(o);
    }

    @Override
    public final Object lower(final Object o) {
        return ((NavigableMap)this.map).lowerKey(o);
    }

    @Override
    public final Object pollFirst() {
        // pollFirstEntry removes the lowest entry, or yields null when the map is empty, and that
        // entry is handed to x3.e.
        return com.google.common.collect.x3.e(((NavigableMap)this.map).pollFirstEntry());
    }

    @Override
    public final Object pollLast() {
        return com.google.common.collect.x3.e(((NavigableMap)this.map).pollLastEntry());
    }

    @Override
    public final NavigableSet subSet(final Object o, final boolean b, final Object o2, final boolean b2) {
        return ((NavigableMap)this.map).subMap(o, b, o2, b2).navigableKeySet();
    }

    @Override
    public final NavigableSet tailSet(final Object o, final boolean b) {
        return ((NavigableMap)this.map).tailMap(o, b).navigableKeySet();
    }

    @Override
    public final SortedSet headSet(final Object o) {
        // Exclusive bound; e.g. keys {1, 2, 3} give {1} for headSet(2).
        return this.headSet(o, false);
    }

    @Override
    public final SortedSet subSet(final Object o, final Object o2) {
        // Half-open range; e.g. subSet(1, 3) over {1, 2, 3} gives {1, 2}.
        return this.subSet(o, true, o2, false);
    }

    @Override
    public final SortedSet tailSet(final Object o) {
        // Inclusive bound; e.g. tailSet(2) over {1, 2, 3} gives {2, 3}.
        return this.tailSet(o, true);
    }
}
