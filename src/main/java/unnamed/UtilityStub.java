/*
 * Holder that cannot be created freely; the marker constructor only delegates.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityStub {
    private UtilityStub() {}

    public UtilityStub(DefaultConstructorMarker zygote) {
        this();
    }
}
