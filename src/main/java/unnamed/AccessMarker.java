package unnamed;

/** Marker parameter that sets an accessor constructor apart from the private one; callers pass null. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
