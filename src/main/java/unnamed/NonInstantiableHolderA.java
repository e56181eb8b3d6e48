/*
 * Empty type whose public constructor ignores the config argument and stores nothing.
 */
package unnamed;

public final class NonInstantiableHolderA {

    private NonInstantiableHolderA() {
    }

    public NonInstantiableHolderA(final ConfigHolder config) {
        this();
    }

}
