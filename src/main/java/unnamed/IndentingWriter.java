/*
 * Subclasses TextWriterWrapper without adding anything, only passing the writer and string on.
 */
package unnamed;

import java.io.Writer;

public final class IndentingWriter extends TextWriterWrapper {
    public IndentingWriter(Writer writer, String str) {
        super(writer, str);
    }
}
