package unnamed;

/**
 * The matcher that matches no character (commons-lang3's StrMatcher none matcher).
 */
public final class NoneCharMatcher extends CsvCharMatcher {
    @Override
    public int match(char[] buffer, int start, int end) {
        return 0;
    }
}
