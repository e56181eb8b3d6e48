/*
 * Instances come only from the PrivateAccess constructor, which delegates to the private one.
 */
package unnamed;

public final class NonInstantiable2 {

    private NonInstantiable2() {
    }

    public NonInstantiable2(PrivateAccess access) {
        this();
    }
}
