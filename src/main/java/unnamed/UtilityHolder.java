/*
 * An empty class whose public constructor ignores its argument.
 */
package unnamed;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(UtilityHolderAccess access) {
        this();
    }
}
