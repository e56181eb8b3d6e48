/*
 * A read-only iterator that walks an underlying iterator of Map.Entry objects and returns each one
 * wrapped in a ReadOnlyEntry; hasNext delegates directly.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Purpose Of This Class: 只读迭代器，将底层迭代器返回的每个 Map.Entry 包装后返回。
 *
 */
public final class MapEntryIterator extends ReadOnlyIterator {
    public final Iterator iterator;

    public MapEntryIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        var entry = (Map.Entry) iterator.next();
        // A null entry fails here with NullPointerException instead of being wrapped.
        Objects.requireNonNull(entry);
        return new ReadOnlyEntry(entry);
    }
}
