/*
 * Immutable descriptor built only through four factories, each fixing the format and flavor codes
 * and filling the unused slots with -1 or an empty array.
 */
package unnamed;

public final class TrackDescriptor {
    public final int end;
    public final int format;
    public final int flavor;
    public final int index;
    public final int[] values;
    public final int start;
    public final int unit;

    private TrackDescriptor(int format, int flavor, int[] values, int start, int end, int unit, int index) {
        this.format = format;
        this.values = values;
        this.flavor = flavor;
        this.start = start;
        this.end = end;
        this.unit = unit;
        this.index = index;
    }

    /**
     * Flavor 0, with a full start..end span and a unit; index is left unused.
     */
    public static TrackDescriptor ofRange(int format, int start, int end, int unit, int[] values) {
        return new TrackDescriptor(format, 0, values, start, end, unit, -1);
    }

    /**
     * Format 5, flavor 2: only index is set, and there are no values.
     */
    public static TrackDescriptor ofSingle(int index) {
        return new TrackDescriptor(5, 2, new int[0], -1, -1, -1, index);
    }

    /**
     * Format 3, flavor 1: a start plus values, with no end, unit or index.
     */
    public static TrackDescriptor ofSwitch(int start, int[] values) {
        return new TrackDescriptor(3, 1, values, start, -1, -1, -1);
    }

    /**
     * Same shape as ofSwitch, but with format 5.
     */
    public static TrackDescriptor ofTable(int start, int[] values) {
        return new TrackDescriptor(5, 1, values, start, -1, -1, -1);
    }
}
