package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * CompanionHolder's companion object; nothing of it is used.
 */
public final class ConstantsCompanion {
    public ConstantsCompanion(DefaultConstructorMarker marker) {
    }
}
