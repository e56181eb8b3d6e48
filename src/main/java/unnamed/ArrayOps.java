/*
 * Linear search over an object array: indexOf returns the first matching position or -1, and
 * contains reports whether that position is non-negative.
 */
package unnamed;

public class ArrayOps  extends ArrayUtilsKt {

    public static boolean contains(Object[] arrayJoin, Object value) {
        return indexOf(arrayJoin, value) >= 0;
    }

    public static int indexOf(Object[] intArr, Object value) {
        int length = intArr.length;
        // A null value is matched with ==, because calling equals on null would throw.
        if (value == null) {
            for (int i = 0; i < length; i++) {
                if (intArr[i] == null) {
                    return i;
                }
            }
            return -1;
        }

        for (int i = 0; i < length; i++) {
            if (value.equals(intArr[i])) {
                return i;
            }
        }
        return -1;
    }
}
