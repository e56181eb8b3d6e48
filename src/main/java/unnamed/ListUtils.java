package unnamed;

import java.util.List;

/**
 * The item a given count from a list's end (1 is the last), or null when the list is that short.
 */
public final class ListUtils {
    public static Object getItemAt(int fromEnd, List list) {
        if (list == null || fromEnd < 1 || list.size() < fromEnd) {
            return null;
        }
        return list.get(list.size() - fromEnd);
    }
}
