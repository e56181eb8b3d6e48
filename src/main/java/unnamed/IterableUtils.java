package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of the iterable's items: the list itself when it is one, so both hold the same items. */
public final class IterableUtils {
    public static <T> List<T> toList(Iterable<T> iterable) {
        if (iterable instanceof List) {
            return (List<T>) iterable;
        }
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return list;
    }
}
