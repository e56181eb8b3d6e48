/*
 * Decodes one numeric character reference, such as &#65; or &#x41;, that starts at a given
 * position in the text. It writes the character the reference names and returns how many input
 * characters it used, or 0 when nothing there is decoded. Options fixed at construction decide
 * what a missing semicolon does: leave the reference undecoded, throw an error, or decode it
 * anyway.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.EnumSet;

import org.apache.commons.lang3.text.translate.NumericEntityUnescaper.OPTION;
import org.apache.commons.lang3.text.translate.CharSequenceTranslator;
import java.io.Writer;

public final class NumericEntityUnescaper extends CharSequenceTranslator {
    public final EnumSet options;

    /**
     * With no options given, the set defaults to semiColonRequired, so a reference without a
     * trailing semicolon stays undecoded.
     */
    public NumericEntityUnescaper(OPTION... options) {
        if (options.length > 0) {
            this.options = EnumSet.copyOf(Arrays.asList(options));
        } else {
            this.options = EnumSet.copyOf(
                    Arrays.asList(new OPTION[]{OPTION.semiColonRequired}));
        }
    }

    @Override
    public final int translate(CharSequence charSequence, int i, Writer stringWriter) throws IOException {
        int length = charSequence.length();
        // At least one character must follow "&#"; i itself must be a valid index, or charAt
        // throws.
        if (charSequence.charAt(i) == '&' && i < length - 2 && charSequence.charAt(i + 1) == '#') {
            int start = i + 2;
            char charAt = charSequence.charAt(start);
            boolean isHex = charAt == 'x' || charAt == 'X';
            if (isHex) {
                start = i + 3;
                // For input ending in "&#x" there are no digits, so nothing is decoded.
                if (start == length) {
                    return 0;
                }
            }
            int end = start;
            // Hex letters are scanned in decimal mode too, so "&#1a;" fails to parse and returns
            // 0; an empty run, as in "&#;", fails the same way.
            while (end < length && ((charSequence.charAt(end) >= '0' && charSequence.charAt(end) <= '9') ||
                    ((charSequence.charAt(end) >= 'a' && charSequence.charAt(end) <= 'f') ||
                            (charSequence.charAt(end) >= 'A' && charSequence.charAt(end) <= 'F')))) {
                end++;
            }
            boolean hasSemiColon = end != length && charSequence.charAt(end) == ';';
            if (!hasSemiColon) {
                OPTION semiColonRequired = OPTION.semiColonRequired;
                AbstractCollection abstractCollection = this.options;
                // semiColonRequired is checked first, so when both options are set a missing
                // semicolon returns 0 instead of throwing.
                if (abstractCollection != null && abstractCollection.contains(semiColonRequired)) {
                    return 0;
                }
                OPTION errorIfNoSemiColon = OPTION.errorIfNoSemiColon;
                if (abstractCollection != null && abstractCollection.contains(errorIfNoSemiColon)) {
                    throw new IllegalArgumentException("Semi-colon required at end of numeric entity");
                }
            }
            try {
                int parseInt = isHex ? Integer.parseInt(charSequence.subSequence(start, end).toString(), 16)
                        : Integer.parseInt(charSequence.subSequence(start, end).toString(), 10);
                // Values above 65535 are written as a surrogate pair, e.g. 0x1F600 becomes two
                // chars.
                if (parseInt <= 65535) {
                    stringWriter.write(parseInt);
                } else {
                    char[] chars = Character.toChars(parseInt);
                    stringWriter.write(chars[0]);
                    stringWriter.write(chars[1]);
                }
                // For "&#65;" at i = 0, start = 2 and end = 4, giving 1 + 6 + 0 - 2 = 5. For
                // "&#x41;", start = 3 and end = 5, giving 1 + 7 + 1 - 3 = 6.
                return (hasSemiColon ? 1 : 0) + (end + 2) + (isHex ? 1 : 0) - start;
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
