/*
 * Holds one immutable boolean taken from the first constructor argument.
 */
package unnamed;

public final class FlagHolder {

    public final boolean enabled;

    public FlagHolder(final boolean init, final int ignoredFirst, final int ignoredSecond, final int ignoredThird) {
        this.enabled = init;
    }
}
