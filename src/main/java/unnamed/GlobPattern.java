package unnamed;

import java.util.regex.Pattern;

public final class GlobPattern {

    /** The compiled regex that the glob stands for. */
    public final Pattern pattern;

    /**
     * Takes a glob and generates a regex from it
     * @param glob
     */
    public GlobPattern(String glob) {

        // Colons separate alternative globs. Each one becomes a group, and groups are joined with
        // '|'. For example, "a*:b" becomes (\Qa\E.*)|(\Qb\E).
        final String[] globs = glob.split("\\:");
        final StringBuilder exact = new StringBuilder(glob.length() * 2);
        // False only before the first glob, so '|' goes between groups and never before the first.
        boolean needsSeparator = false;

        for (String individualGlob : globs) {
            if (needsSeparator)
                exact.append('|');

            exact.append('(');

            StringBuilder sb = new StringBuilder(individualGlob.length() * 2);
            for (char ch : individualGlob.toCharArray()) {
                switch (ch) {
                    case '*':
                        sb.append(".*");
                        break;
                    case '?':
                        // "." matches exactly one character.
                        sb.append(".");
                        break;
                    default:
                        // All other characters are quoted so regex metacharacters match literally.
                        sb.append(Pattern.quote(String.valueOf(ch)));
                        break;
                }
            }
            exact.append(sb);
            exact.append(')');
            needsSeparator = true;
        }
        pattern = Pattern.compile(exact.toString());
    }
}
