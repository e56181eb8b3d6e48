package unnamed;

import java.util.Iterator;

/**
 * Removes every element an iterator goes over.
 */
public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static void clear(Iterator iterator) {
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }
}
