package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Handles one code point of a text being translated; isSurrogate tells whether the code point is
 * a surrogate (and so is dropped or kept).
 */
public abstract class CodePointHandler {
    public abstract boolean isSurrogate(int codePoint, StringWriter out) throws IOException;
}
