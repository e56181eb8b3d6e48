/*
 * Takes a Writer and a newline string but keeps neither; the class has no fields or methods.
 */
package unnamed;

import java.io.Writer;

public class TextWriterWrapper {
    public TextWriterWrapper(Writer writer, String newlineString) {
    }
}
