package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Formats text a piece at a time: format writes the result for the input at index to writer and
 * returns how many characters it consumed (0 for none).
 */
public abstract class TextFormatter {
    public abstract int format(String input, int index, StringWriter writer) throws IOException;
}
