package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Translates a string a piece at a time: translate writes the translation of the input at index
 * to writer and returns how many characters it consumed (0 for none).
 */
public abstract class CharSequenceTranslator2 {
    public abstract int translate(String input, int index, StringWriter writer) throws IOException;
}
