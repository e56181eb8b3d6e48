/*
 * Base for values identified by a non-null name, which toString returns; a null name fails
 * construction.
 */
package unnamed;

import java.util.Objects;

public abstract class NamedValue extends BaseValue {
    public final String name;

    public NamedValue(String name) {
        this.name = Objects.requireNonNull(name);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
