package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ULong's companion object; ULong's constants stand in ULong itself.
 */
public final class ULongCompanion {
    public ULongCompanion(DefaultConstructorMarker marker) {
    }
}
