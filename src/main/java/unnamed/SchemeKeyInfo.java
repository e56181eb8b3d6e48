package unnamed;

/** The element type of PsshData's requirements; nothing in the tree reads one. */
public final class SchemeKeyInfo {
}
