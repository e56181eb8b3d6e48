/*
 * Wraps a single value that may be null, fixed at construction.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class OptionalValue {
    public final Object value;

    public OptionalValue(@Nullable Object value) {
        this.value = value;
    }
}
