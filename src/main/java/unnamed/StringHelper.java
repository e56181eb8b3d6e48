package unnamed;

public final class StringHelper {
    /** prefix, value, then suffix, to go on appending. */
    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
