/*
 * Base for character predicates: subclasses supply matches, and apply and indexIn are built on it.
 */
package unnamed;

import com.google.common.base.Predicate;

public abstract class CharMatcherBase implements Predicate {
    private static final String NUMBER_LOOKUP = "0123456789ABCDEF";
    private static final String UNICODE_LOOKUP = "\\u";

    /**
     * Fills four hex digits from the right, one nibble per step, after the backslash-u prefix, so
     * 'A' (0x41) becomes backslash, u, 0041.
     */
    public static String toUnicodeEscape(char c) {
        char[] chars = new char[6];
        chars[0] = UNICODE_LOOKUP.charAt(0);
        chars[1] = UNICODE_LOOKUP.charAt(1);
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = NUMBER_LOOKUP.charAt(c & 15);
            c = (char) (c >> 4);
        }
        return String.copyValueOf(chars);
    }

    public abstract boolean matches(char c);

    @Override
    public boolean apply(Object obj) {
        return matches((Character) obj);
    }

    /**
     * Returns the first matching index at or after i, or -1; i equal to the length returns -1,
     * while a negative or larger i throws IndexOutOfBoundsException.
     */
    public int indexIn(CharSequence charSequence, int i) {
        int length = charSequence.length();
        com.google.common.base.Preconditions.checkPositionIndex(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
