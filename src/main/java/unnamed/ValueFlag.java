/*
 * Immutable pair of an int and a boolean, compared by value.
 */
package unnamed;

public final class ValueFlag {
    public final int value;
    public final boolean enabled;

    public ValueFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ValueFlag.class == o.getClass()) {
            ValueFlag other = (ValueFlag) o;
            return value == other.value && enabled == other.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: value 5 with enabled true gives 5 * 31 + 1 = 156; equal pairs always get equal
        // hashes, as equals requires.
        return value * 31 + (enabled ? 1 : 0);
    }

}
