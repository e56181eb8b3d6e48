/*
 * Matches a character inside an inclusive range, with both bounds counting, and prints itself as a
 * CharMatcher.inRange call with both bounds in Unicode escape form.
 */
package unnamed;

/** An immutable matcher for a single character range. */
public final class CharRangeMatcher extends CharMatcherBase {
  public final char lowerBound;
  public final char upperBound;

  public CharRangeMatcher(char lowerBound, char upperBound) {
    // An empty range is rejected, while equal bounds give a one-character range.
    ArgumentChecks.require(upperBound >= lowerBound);
    this.lowerBound = lowerBound;
    this.upperBound = upperBound;
  }

  @Override
  public boolean matches(char c) {
    return lowerBound <= c && c <= upperBound;
  }

  @Override
  public String toString() {
    String lower = CharMatcherBase.toUnicodeEscape(lowerBound);
    String upper = CharMatcherBase.toUnicodeEscape(upperBound);
    // 27 is the combined length of the three fixed literals appended below (21 + 4 + 2), and the
    // two escaped bounds are added on top to size the builder.
    return new StringBuilder(FormatUtils.addLength(FormatUtils.addLength(27, lower), upper))
        .append("CharMatcher.inRange('")
        .append(lower)
        .append("', '")
        .append(upper)
        .append("')")
        .toString();
  }
}
