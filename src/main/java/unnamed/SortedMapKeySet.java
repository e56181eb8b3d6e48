/*
 * Presents the keys of a SortedMap as a SortedSet by delegating ordering, endpoints and range
 * views to the map. Range methods wrap the map's own head, sub and tail map views in new
 * instances, so they stay linked to the same backing map.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends MapKeySet implements SortedSet {

    public SortedMapKeySet(final SortedMap<Object, Object> backingMap) {
        super(backingMap);
    }

    @Override
    public Map map() {
        return getBackingSortedMap();
    }

    /**
     * Casts the inherited map field back to SortedMap for the delegating methods below.
     */
    public SortedMap getBackingSortedMap() {
        return (SortedMap) map;
    }

    @Override
    public final Comparator comparator() {
        return getBackingSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // firstKey and lastKey throw NoSuchElementException on an empty map, so first and last do
        // too.
        return getBackingSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(final Object toElement) {
        return new SortedMapKeySet(getBackingSortedMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return getBackingSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(final Object fromElement, final Object toElement) {
        return new SortedMapKeySet(getBackingSortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(final Object fromElement) {
        return new SortedMapKeySet(getBackingSortedMap().tailMap(fromElement));
    }

}
