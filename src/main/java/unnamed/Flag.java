/*
 * Immutable boolean wrapper with value equality; DEFAULT is a false instance.
 */
package unnamed;

public final class Flag {
    public static final Flag DEFAULT = new Flag(false);
    public final boolean value;

    public Flag(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && Flag.class == object.getClass()) {
            return this.value == ((Flag) object).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns 1 for false and 0 for true, so equal flags always hash alike.
        return !this.value ? 1 : 0;
    }
}
