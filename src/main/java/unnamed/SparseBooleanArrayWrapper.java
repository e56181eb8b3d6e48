/*
 * Lets a SparseBooleanArray serve as a map or set key. On API 24 and above, equals and hashCode
 * use the array's own; below that the boolean values are ignored.
 */
package unnamed;

import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/** Wraps a {@link SparseBooleanArray}, comparing and hashing it by its keys on API levels below 24. */
public final class SparseBooleanArrayWrapper {

    public final SparseBooleanArray values;

    public SparseBooleanArrayWrapper(SparseBooleanArray values) {
        this.values = values;
    }

    /**
     * checkIndex fails for any index outside 0 to size - 1.
     */
    public int keyAt(int index) {
        Assertions.checkIndex(index, 0, values.size());
        return values.keyAt(index);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(other instanceof SparseBooleanArrayWrapper)) {
            return false;
        }
        SparseBooleanArrayWrapper thatValues = (SparseBooleanArrayWrapper) other;
        if (Util.SDK_INT >= 24) {
            return this.values.equals(thatValues.values);
        }
        // Below API 24, only the keys are compared.
        if (values.size() != thatValues.values.size()) {
            return false;
        }
        for (int index = 0; index < values.size(); index++) {
            // Keys are compared position by position; SparseBooleanArray keeps its keys sorted, so
            // equal key sets line up.
            if (keyAt(index) != thatValues.keyAt(index)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (Util.SDK_INT >= 24) {
            return values.hashCode();
        }
        // Below API 24, only the keys are hashed.
        int hashCode = values.size();
        for (int index = 0; index < values.size(); index++) {
            // Seeded with the size and folded by 31: keys 2 and 5 give (2 * 31 + 2) * 31 + 5 =
            // 1989.
            hashCode = (hashCode * 31) + keyAt(index);
        }
        return hashCode;
    }
}
