/*
 * Holds the inputs of one time mapping and its result, which the constructor computes once with
 * interpolate; changing the mutable fields afterwards leaves result unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class TimeInterpolator {
    public long position;
    public final long sourceEnd;
    public final long sourceStart;
    public long lastPosition;
    public long targetEnd;
    public long result;
    public long targetStart;
    public final long anchor;

    public TimeInterpolator(long anchor, long sourceStart, long targetStart, long targetEnd, long position, long lastPosition, long sourceEnd) {
        this.anchor = anchor;
        this.sourceStart = sourceStart;
        this.targetStart = targetStart;
        this.targetEnd = targetEnd;
        this.position = position;
        this.lastPosition = lastPosition;
        this.sourceEnd = sourceEnd;
        this.result = interpolate(this.sourceStart, this.targetStart, this.targetEnd, this.position, this.lastPosition, this.sourceEnd);
    }

    // Maps value from [sourceStart, sourceEnd] onto [targetStart, targetEnd), minus offset and a 1/20 margin
    public static long interpolate(long value, long sourceStart, long sourceEnd, long targetStart, long targetEnd, long offset) {
        long estimate;
        // Both spans must be wider than one unit; otherwise, including equal or reversed bounds,
        // targetStart is returned, which also keeps the divisor above zero.
        if (targetStart + 1L < targetEnd && sourceStart + 1L < sourceEnd) {
            estimate = (long) ((value - sourceStart) * ((float) (targetEnd - targetStart) / (sourceEnd - sourceStart)));
            // Example: value 50 with source 0 to 100, target 0 to 1000 and offset 0 gives estimate
            // 500, minus 500 / 20 = 25, so 475, then clamped into 0 to 999.
            return Util.constrainValue(estimate + targetStart - offset - estimate / 20L, targetStart, targetEnd - 1L);
        }

        return targetStart;
    }
}
