/*
 * A single shared no-value result, the one returned by ContinuationCompletion.apply; the private
 * constructor leaves INSTANCE as the only object, and its text is "kotlin.Unit".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class UnitType {

    @NotNull
    public static final UnitType INSTANCE = new UnitType();

    private UnitType() {
    }

    @NotNull
    public String toString() {
        return "kotlin.Unit";
    }
}
