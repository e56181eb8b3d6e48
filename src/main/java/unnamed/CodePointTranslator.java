/*
 * Bridges the string-and-index translate API to a per-code-point hook that subclasses implement.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointTranslator extends CharSequenceTranslator2 {
  @Override
  public final int translate(String sequence, int index, StringWriter writer) throws IOException {
    // Reads the code point at index and reports 1 if the subclass handled it, or 0 if not.
    return this.translateCodePoint(Character.codePointAt(sequence, index), writer) ? 1 : 0;
  }

  public abstract boolean translateCodePoint(int codePoint, StringWriter writer) throws IOException;
}
