/*
 * Single shared NumberValue whose text form is always "NaN".
 */
package unnamed;

public final class NotANumber extends NumberValue {
    public static final NotANumber INSTANCE = new NotANumber();

    private NotANumber() {

    }

    public final String toString() {
        return "NaN";
    }
}
