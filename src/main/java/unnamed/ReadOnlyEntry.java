package unnamed;

import java.util.Map;

/**
 * A map entry seen read-only (MapEntryIterator hands these out): key and value come from the
 * wrapped entry; setting the value is refused.
 */
public final class ReadOnlyEntry implements Map.Entry {
    public final Map.Entry entry;

    public ReadOnlyEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
