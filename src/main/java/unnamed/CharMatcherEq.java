/*
 * A CsvCharMatcher for one character: match returns 1 when buffer[offset] equals matchChar, else
 * 0, and size is not read.
 */
package unnamed;

public final class CharMatcherEq extends CsvCharMatcher {
    public final char matchChar;

    public CharMatcherEq(char matchChar) {
        this.matchChar = matchChar;
    }

    @Override
    public final int match(char[] buffer, int offset, int size) {
        return this.matchChar == buffer[offset] ? 1 : 0;
    }
}
