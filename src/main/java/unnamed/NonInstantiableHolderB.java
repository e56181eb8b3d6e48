/*
 * Empty type whose public constructor ignores the config argument and stores nothing.
 */
package unnamed;

public final class NonInstantiableHolderB {

    private NonInstantiableHolderB() {
    }

    public NonInstantiableHolderB(final ConfigHolder config) {
        this();
    }

}
