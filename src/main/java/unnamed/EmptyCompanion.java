/*
 * Stateless class that can be built only through the constructor taking a marker.
 */
package unnamed;

public final class EmptyCompanion {
    private EmptyCompanion() {
    }

    public EmptyCompanion(ConstructorMarker marker) {
        this();
    }
}
