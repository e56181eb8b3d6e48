/*
 * Mutable box for one int, so code can share and update the value by reference.
 */
package unnamed;

public final class ValueHolder2 {

    public int value;

}
