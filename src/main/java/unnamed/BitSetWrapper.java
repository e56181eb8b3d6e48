/*
 * Answers whether indices are set by reading the wrapped SparseBooleanArrayWrapper's values.
 * Equality and hash code go to that wrapped object, so two wrappers compare equal exactly when
 * their wrapped holders do.
 */
package unnamed;

public final class BitSetWrapper {

    public final SparseBooleanArrayWrapper bits;

    public BitSetWrapper(SparseBooleanArrayWrapper bits) {
        this.bits = bits;
    }

    public boolean isSet(int index) {
        return bits.values.get(index);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BitSetWrapper) {
            BitSetWrapper bitSetWrapper = (BitSetWrapper) object;
            return bits.equals(bitSetWrapper.bits);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bits.hashCode();
    }

    /**
     * Stops at the first index whose flag is set and returns true; with no indices, or none set,
     * it returns false.
     */
    public boolean containsAny(int... indices) {
        SparseBooleanArrayWrapper bits = this.bits;
        boolean found = false;
        for (int index : indices) {
            if (bits.values.get(index)) {
                found = true;
                break;
            }
        }
        return found;
    }
}
