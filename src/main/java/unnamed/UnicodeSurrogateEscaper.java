package unnamed;

import java.util.Locale;

public final class UnicodeSurrogateEscaper extends CodePointEscaper {
    public UnicodeSurrogateEscaper(int i, int i2, boolean z) {
        super(i, i2, z);
    }

    @Override
    public final String escapeCodePoint(int i) {
        // Writes both UTF-16 halves; U+1F600 gives escapes D83D and DE00. A BMP code point throws.
        char[] charArrChars = Character.toChars(i);
        String hexString = Integer.toHexString(charArrChars[0]);
        Locale locale = Locale.ENGLISH;
        return "\\u" + hexString.toUpperCase(locale) + "\\u" + Integer.toHexString(charArrChars[1]).toUpperCase(locale);
    }
}
