/*
 * Holder class that can only be built through the ConstructorMarker overload, which delegates to
 * the private constructor.
 */
package unnamed;

public final class EmptyUtilityTwo {
    private EmptyUtilityTwo() {
    }

    public EmptyUtilityTwo(ConstructorMarker marker) {
        this();
    }
}
