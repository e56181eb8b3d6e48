/*
 * Null-checked wrapper around String.regionMatches that chooses the case-sensitive or the
 * case-insensitive overload from the ignoreCase flag.
 */
package unnamed;

public class StringRegionKt extends StringSupport {

    public static final boolean regionMatches(String string, int thisOffset, boolean ignoreCase, String other, int otherOffset, int length) {
        ParamChecks.checkParameterNotNull(string, "<this>");
        ParamChecks.checkParameterNotNull(other, "other");
        return !ignoreCase ? string.regionMatches(thisOffset, other, otherOffset, length) : string.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }
}
