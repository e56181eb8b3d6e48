/*
 * Orders commons-cli Option objects case-insensitively by short name, or by long name when the
 * short name is null.
 */
package unnamed;

import java.util.Comparator;

import org.apache.commons.cli.Option;

public final class OptionKeyComparator implements Comparator {
    private OptionKeyComparator() {
    }

    public OptionKeyComparator(OptionKeyComparatorAccess access) {
        this();
    }

    @Override // java.util.Comparator
    public int compare(Object o1, Object o2) {
        Option opt1 = (Option) o1;
        Option opt2 = (Option) o2;
        // An option "b" and a long-only option "alpha" compare as "b" against "alpha", so "alpha"
        // sorts first.
        return key(opt1).compareToIgnoreCase(key(opt2));
    }

    // Option.getKey() is package-private: the short name, else the long one.
    private static String key(Option option) {
        return option.getOpt() != null ? option.getOpt() : option.getLongOpt();
    }
}
