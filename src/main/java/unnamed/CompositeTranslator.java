package unnamed;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Purpose Of This Class: CompositeTranslator will try to {@link #translate(CharSequence,
 * int, StringWriter)} the input using the given {@link TextTranslator}s. If at
 * least one of them succeeded, then we're done.
 *
 */
public final class CompositeTranslator extends TextTranslator {

    public final TextTranslator[] translators;

    /**
     * The array is cloned, so later changes to the caller's array do not alter this translator. A
     * null argument stays null.
     */
    public CompositeTranslator(TextTranslator... translators) {
        this.translators = translators != null ? translators.clone() : null;
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public final int translate(CharSequence input, int index, StringWriter out) throws IOException {
        // Array order sets priority: the first translator that consumes a nonzero count wins. 0
        // means none handled the input at index.
        for (final TextTranslator translator : this.translators) {
            final int consumed = translator.translate(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        return 0;
    }
}
