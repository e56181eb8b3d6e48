package unnamed;

/**
 * Escapes the code points below a bound, above a bound, or between them (commons-lang3's unicode
 * escaper); escapeCodePoint gives a code point's escape.
 */
public abstract class CodePointEscaper {
    public final int below;
    public final int above;
    public final boolean between;

    public CodePointEscaper(int below, int above, boolean between) {
        this.below = below;
        this.above = above;
        this.between = between;
    }

    public abstract String escapeCodePoint(int codePoint);
}
