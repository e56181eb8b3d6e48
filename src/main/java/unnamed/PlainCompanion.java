/*
 * Stateless class whose only public constructor takes a marker argument and ignores it.
 */
package unnamed;

public final class PlainCompanion {
    private PlainCompanion() {
    }

    public PlainCompanion(ConstructorMarker marker) {
        this();
    }
}
