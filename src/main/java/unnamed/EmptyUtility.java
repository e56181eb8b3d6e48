/*
 * Holder class that can only be built through the ConstructorMarker overload, which delegates to
 * the private constructor.
 */
package unnamed;

public final class EmptyUtility {
    private EmptyUtility() {
    }

    public EmptyUtility(ConstructorMarker marker) {
        this();
    }
}
