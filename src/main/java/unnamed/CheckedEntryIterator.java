/*
 * Gives a TransformingIterator over the given iterator a transform that wraps each Map.Entry with
 * Guava's MutableClassToInstanceMap.checkedEntry.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Iterator;
import java.util.Map;

public final class CheckedEntryIterator extends TransformingIterator {
    @Override
    public final Object toCheckedEntry(Object obj) {
        // Each element must be a Map.Entry, or the cast throws ClassCastException.
        return MutableClassToInstanceMap.checkedEntry((Map.Entry) obj);
    }

    public CheckedEntryIterator(Registry2 registry2, Iterator it) {
        super(it);
    }
}
