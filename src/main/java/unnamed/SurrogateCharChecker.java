/*
 * Reports whether a code point lies in the UTF-16 surrogate range 0xD800..0xDFFF, with both ends
 * inclusive. The writer is unused.
 */
package unnamed;

import java.io.StringWriter;

public final class SurrogateCharChecker extends CodePointHandler {
    @Override
    public final boolean isSurrogate(int c, StringWriter out) {
        if (55296 > c || 57343 < c) {
            return false;
        }
        return true;
    }
}
