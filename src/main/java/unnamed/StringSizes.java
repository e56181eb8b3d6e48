package unnamed;

/**
 * Sizes a StringBuilder for a text made of a known length and a string.
 */
public final class StringSizes {
    private StringSizes() {
    }

    public static int plusLength(int length, String string) {
        return length + string.length();
    }
}
