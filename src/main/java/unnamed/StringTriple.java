/*
 * Immutable holder of a flag, a text and an optional detail; the two-argument constructor leaves
 * detail null.
 */
package unnamed;

public final class StringTriple {

    public final boolean flag;
    public final String text;
    public final String detail;

    public StringTriple(boolean flag, String text) {
        this(flag, text, null);
    }

    public StringTriple(boolean flag, String text, String detail) {
        this.flag = flag;
        this.text = text;
        this.detail = detail;
    }
}
