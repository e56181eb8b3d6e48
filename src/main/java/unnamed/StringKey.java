/*
 * Value wrapper whose equality and hash come from its string. Two null values count as equal and
 * hash to 0, so instances can serve as map or set keys.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringKey {
    public volatile String value;

    public StringKey() {
    }

    public StringKey(@NonNull String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Object.equals is identity, so comparing an instance with itself returns true at once.
        if (super.equals(other)) {
            return true;
        } else if (other instanceof StringKey) {
            if (value == null) {
                return ((StringKey) other).value == null;
            }
            return value.equals(((StringKey) other).value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal strings, or both null, give the same hash.
        return value == null ? 0 : value.hashCode();
    }
}
