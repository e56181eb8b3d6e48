/*
 * Appendable wrapper that writes two spaces to the delegate before any write that begins a new
 * line, keeping in atLineStart whether the previous write ended with a newline.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable delegate;

    public IndentingAppendable(Appendable appendable) {
        this.delegate = appendable;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        boolean wasAtLineStart = this.atLineStart;
        Appendable appendable = this.delegate;
        if (wasAtLineStart) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // The flag comes from this character alone, so after a newline the next write is indented.
        this.atLineStart = c == '\n';
        appendable.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        if (charSequence == null) {
            charSequence = "";
        }
        boolean wasAtLineStart = this.atLineStart;
        Appendable appendable = this.delegate;
        if (wasAtLineStart) {
            this.atLineStart = false;
            appendable.append("  ");
        }
        // Only the last character of the range decides the flag, so writing a, newline, b in one
        // call at line start indents just the first line, and an empty range still writes the
        // indent and clears the flag.
        this.atLineStart = end > start && charSequence.charAt(end - 1) == '\n';
        appendable.append(charSequence, start, end);
        return this;
    }
}
