package unnamed;

import java.util.List;

/**
 * Small shared string and list steps: a pager's fragment tag, the n-th item from a list's end, a
 * length sum for a builder's capacity, and a message joined with its subject.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** prefix + first + separator + second, e.g. "vk:android:switcher:" + container id + ":" + position. */
    public static String format(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** The item n places from the end: 1 is the last one. */
    public static Object getFromEnd(int n, List<?> list) {
        return list.get(list.size() - n);
    }

    public static int addLength(int length, String text) {
        return length + String.valueOf(text).length();
    }

    public static String concat(String message, Object subject) {
        return message + subject;
    }
}
