/*
 * Static array helpers: range copies for int, float, long and object arrays built on
 * System.arraycopy, variants that fill in defaults from a bit mask, a bounds-checked range copy,
 * and fills. The copy overloads take the same five values in different parameter orders, so
 * callers must match each signature exactly.
 */
package unnamed;

import java.util.Arrays;

public class ArrayUtilsKt extends ArraysBaseKt {
    /**
     * Copies endIndex - startIndex elements from source[startIndex] to
     * destination[destinationOffset]. For example, startIndex 2, endIndex 5 and offset 0 copy
     * source[2..4] into destination[0..2]. Out-of-range indices or endIndex < startIndex make
     * System.arraycopy throw, and the same array may serve as both source and destination.
     */
    public static void copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        NullChecks.checkParameterNotNull(source, "<this>");
        NullChecks.checkParameterNotNull(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyFloats(float[] source, int destinationOffset, float[] destination, int startIndex, int endIndex) {
        NullChecks.checkParameterNotNull(source, "<this>");
        NullChecks.checkParameterNotNull(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        NullChecks.checkParameterNotNull(source, "<this>");
        NullChecks.checkParameterNotNull(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(Object[] source, int destinationOffset, Object[] destination, int startIndex, int endIndex) {
        NullChecks.checkParameterNotNull(source, "<this>");
        NullChecks.checkParameterNotNull(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * Bit 2 of mask replaces destinationOffset with 0, and bit 8 replaces endIndex with
     * source.length. The start is always 0, so mask 10 copies the whole source to the start of
     * destination.
     */
    public static void copyIntsWithDefaults(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        copyInts((mask & 2) != 0 ? 0 : destinationOffset, 0, (mask & 8) != 0 ? source.length : endIndex, source, destination);
    }

    /**
     * Uses the same mask scheme as the int variant, plus bit 4, which replaces startIndex with 0.
     */
    public static void copyObjectsWithDefaults(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        copyObjects(source, (mask & 2) != 0 ? 0 : destinationOffset, destination, (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    public static Object[] copyOfRangeObjects(Object[] source, int fromIndex, int toIndex) {
        NullChecks.checkParameterNotNull(source, "<this>");
        // Arrays.copyOfRange would pad with nulls past the end, so a toIndex beyond the length is
        // rejected first. For example, toIndex 7 on a 5-element array throws with the message
        // "toIndex (7) is greater than size (5).".
        if (toIndex <= source.length) {
            Object[] copyOfRange = Arrays.copyOfRange(source, fromIndex, toIndex);
            NullChecks.checkValueNotNull(copyOfRange, "copyOfRange(...)");
            return copyOfRange;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("toIndex (");
        sb.append(toIndex);
        sb.append(") is greater than size (");
        sb.append(source.length);
        sb.append(").");
        throw new IndexOutOfBoundsException(sb.toString());
    }

    public static void fillObjects(Object element, Object[] array, int fromIndex, int toIndex) {
        NullChecks.checkParameterNotNull(array, "<this>");
        Arrays.fill(array, fromIndex, toIndex, element);
    }

    public static void fillLongs(long[] array) {
        int length = array.length;
        NullChecks.checkParameterNotNull(array, "<this>");
        // Every element of the array is set to the same fixed constant.
        Arrays.fill(array, 0, length, -9187201950435737472L);
    }
}
