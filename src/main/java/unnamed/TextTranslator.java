package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Translates text a piece at a time (commons-lang3's CharSequenceTranslator): translate writes
 * the translation of the input at index to out and returns how many characters it consumed (0
 * for none).
 */
public abstract class TextTranslator {
    public abstract int translate(CharSequence input, int index, StringWriter out) throws IOException;
}
