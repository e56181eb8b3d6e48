/*
 * Holds no members; the public constructor only forwards to the private one and ignores its
 * marker.
 */
package unnamed;

public final class EmptyUtils {


    private EmptyUtils() {
    }

    public EmptyUtils(ConstructorMarker constructorMarker) {
        this();
    }
}
