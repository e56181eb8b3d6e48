package unnamed;

import java.util.List;

/** The n-th item from the end of a list: 1 gives the last. */
public final class FloatInterpolator {
    public static Object elementFromEnd(int n, List<?> list) {
        return list.get(list.size() - n);
    }
}
