/*
 * Builds a new ArrayList from any Iterable: a Collection is copied in one step, and other
 * iterables are drained element by element.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import com.google.common.collect.Iterators;

public final class Lists {
    private Lists() {
    }

    public static ArrayList newArrayList(final Iterable iterable) {
        // Throws NullPointerException at once on a null iterable.
        iterable.getClass();
        if (iterable instanceof Collection) {
            return new ArrayList((Collection) iterable);
        }
        return newArrayListFromIterator(iterable.iterator());
    }

    public static ArrayList newArrayListFromIterator(final Iterator iterator) {
        final ArrayList list = new ArrayList();
        Iterators.addAll(list, iterator);
        return list;
    }
}
