/*
 * Splits a CSS-style byte stream into tokens, using the ParsableByteArray's position as the
 * cursor. readNextToken first skips whitespace and block comments. It then reads a run of
 * identifier characters, or a single character when no such run starts there, and returns null
 * once the input is used up. Every reader moves the shared position past what it consumed, so
 * calls on one array must be made in sequence.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.regex.Pattern;

public final class CssTokenParser {
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern unitPattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    /**
     * Collects the longest run of ASCII letters, digits and the characters # - . _ from the
     * current position. For example, on "ruby-text{" it returns "ruby-text" and leaves the
     * position on '{'. An empty result means the first byte is not such a character. The passed
     * builder is cleared and reused.
     */
    public static String readToken(ParsableByteArray buffer, StringBuilder stringBuilder) {
        stringBuilder.setLength(0);
        int offset = buffer.getPosition();
        int limit = buffer.limit();
        boolean tokenEnded = false;
        while (offset < limit && !tokenEnded) {
            char c2 = (char) buffer.getData()[offset];
            if ((c2 < 'A' || c2 > 'Z') &&
                    (c2 < 'a' || c2 > 'z') &&
                    (c2 < '0' || c2 > '9') &&
                    c2 != '#' &&
                    c2 != '-' &&
                    c2 != '.' &&
                    c2 != '_') {
                tokenEnded = true;
            } else {
                offset++;
                stringBuilder.append(c2);
            }
        }
        // Advances the position only after the whole run is known, by the number of accepted
        // bytes.
        buffer.skipBytes(offset - buffer.getPosition());
        return stringBuilder.toString();
    }

    public static String readNextToken(
            ParsableByteArray styleInput, StringBuilder styleInputBuilder) {
        skipWhitespaceAndComments(styleInput);
        if (styleInput.bytesLeft() == 0) {
            return null;
        }

        String token = readToken(styleInput, styleInputBuilder);
        if (!"".equals(token)) {
            return token;
        }

        // Consumes a byte that cannot begin a run, such as '{' or ':', and returns it as a
        // one-character token.
        return "" + (char) styleInput.readUnsignedByte();
    }

    /**
     * Alternates whitespace and comment skipping until neither applies at the current byte or no
     * bytes are left.
     */
    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            if (maybeSkipWhitespace(input)) {
                continue;
            }
            skipping = maybeSkipComment(input);
        }
    }

    private static boolean maybeSkipWhitespace(ParsableByteArray input) {
        char c2 = (char) input.getData()[input.getPosition()];
        if (c2 == '\t' || c2 == '\n' || c2 == '\f' || c2 == '\r' || c2 == ' ') {
            input.skipBytes(1);
            return true;
        }
        return false;
    }

    private static boolean maybeSkipComment(ParsableByteArray input) {
        int position = input.getPosition();
        int limit = input.limit();
        byte[] data = input.getData();
        if (position + 2 <= limit) {
            int position1 = position + 1;
            if (data[position] == 47) {
                position = position1 + 1;
                if ((char) data[position1] == '*') {
                    // An unterminated comment runs to the end of the input.
                    while (position + 1 < limit) {
                        position1 = position + 1;
                        if ((char) data[position] == '*' && (char) data[position1] == '/') {
                            limit = position1 + 1;
                            break;
                        }
                        position = position1;
                    }
                    input.skipBytes(limit - input.getPosition());
                    return true;
                }
            }
        }
        return false;
    }
}
