package unnamed;

/**
 * Matches one character that trimming removes: a space or any control character (code 32 or
 * below), as String.trim does.
 */
public final class TrimCharMatcher extends CsvCharMatcher {
    @Override
    public int match(char[] buffer, int start, int end) {
        return buffer[start] <= ' ' ? 1 : 0;
    }
}
