package unnamed;

import java.util.Arrays;

/** Matches one character if it is contained in the given set. */
public final class CharSetMatcher extends CsvCharMatcher {
    public final char[] chars;

    public CharSetMatcher(char[] chars) {
        // Cloned before sorting so the caller's array keeps its order; binarySearch needs a sorted
        // array.
        this.chars = (char[]) chars.clone();
        Arrays.sort(this.chars);
    }

    @Override
    public final int match(char[] buffer, int startPos, int maxEnd) {
        // Returns the match length: 1 if buffer[startPos] is in the set, otherwise 0.
        return Arrays.binarySearch(this.chars, buffer[startPos]) >= 0 ? 1 : 0;
    }
}
