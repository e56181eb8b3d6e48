/*
 * Stateless type whose public constructor takes an fy value and ignores it.
 */
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {
    }

    public ConstructorMarker(fy marker) {
        this();
    }
}
