/*
 * Class with no state. The public constructor ignores its HolderAccess argument and only delegates
 * to the private one.
 */
package unnamed;

public final class InstanceHolder {

    private InstanceHolder() {
    }

    public InstanceHolder(HolderAccess access) {
        this();
    }
}
