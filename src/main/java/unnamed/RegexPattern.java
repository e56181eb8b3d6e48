package unnamed;

/**
 * Abstract representation of a precompiled regular expression (regex).
 */
public abstract class RegexPattern {
    
    public abstract RegexMatcher matcher(CharSequence t);

    public abstract String pattern();

    public abstract int flags();

    /**
     * Compiles the given regex with the shared compiler and returns the resulting pattern object.
     */
    public static RegexPattern compile(String regex) {
        // Delegates to StringUtils4.helper, so the regex engine and any syntax errors come from
        // that compiler.
        return StringUtils4.helper.compile(regex);
    }

    /**
     * Always reports PCRE-like syntax.
     */
    public static boolean isPcreLike() {
        return true;
    }
}
