/*
 * Null-tolerant emptiness test: null counts as empty.
 */
package unnamed;

import java.util.Collection;

public final class ObjectUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
