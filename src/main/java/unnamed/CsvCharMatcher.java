/*
 * Base for matchers that examine a span of a char buffer. The shared instances for comma, tab,
 * quote, whitespace, end-of-line and escape are built once, when the class loads.
 */
package unnamed;

public abstract class CsvCharMatcher {

    public static final NoneCharMatcher ESCAPE;

    public static final CharMatcherEq QUOTE;

    public static final TrimCharMatcher EOL;

    public static final CharMatcherEq COMMA;

    public static final CharMatcherEq TAB;

    public static final CharSetMatcher WHITESPACE;

    /**
     * Each subclass decides what the returned int means for the span from start to end.
     */
    public abstract int match(char[] buffer, int start, int end);

    static {
        COMMA = new CharMatcherEq(',');
        TAB = new CharMatcherEq('\t');
        new CharMatcherEq(' ');
        // The whitespace set is space, tab, newline, carriage return and form feed.
        WHITESPACE = new CharSetMatcher(" \t\n\r\f".toCharArray());
        EOL = new TrimCharMatcher();
        new CharMatcherEq('\'');
        QUOTE = new CharMatcherEq('\"');
        new CharSetMatcher("'\"".toCharArray());
        ESCAPE = new NoneCharMatcher();
    }
}
