/*
 * Immutable description of a byte range with a current read offset, a suggested length and two
 * flags. The public constructors take an AccessMarker they never read and delegate to the private
 * ones, which set isUnset and enforce the suffix-range rule.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

public final class ByteRange {

    public final long rangeStart;

    public final long currentOffset;

    public final long rangeEnd;

    public final long suggestedLength;

    public final boolean isSuffixRange;

    public final boolean isUnset;

    /**
     * The marker only opens a path to the private constructors; isSuffixRange ends up false.
     */
    public ByteRange(long rangeStart, long current, long rangeEnd, long suggestedLength, AccessMarker marker) {
        this(rangeStart, current, rangeEnd, suggestedLength);
    }

    public ByteRange(long rangeStart, long current, long rangeEnd, long suggestedLength, boolean isSuffixRange,
            AccessMarker marker) {
        this(rangeStart, current, rangeEnd, suggestedLength, isSuffixRange);
    }

    public ByteRange(AccessMarker marker) {
        this();
    }

    /**
     * Produces the unset range: every number is zero, isUnset is true, and no validation runs.
     */
    private ByteRange() {
        this.rangeStart = 0;
        this.currentOffset = 0;
        this.rangeEnd = 0;
        this.suggestedLength = 0;
        this.isSuffixRange = false;
        this.isUnset = true;
    }

    private ByteRange(long rangeStart, long current, long rangeEnd, long suggestedLength) {
        this(rangeStart, current, rangeEnd, suggestedLength, false);
    }

    private ByteRange(
            long rangeStart, long current, long rangeEnd, long suggestedLength, boolean isSuffixRange) {
        // A suffix range allows neither a start nor an end offset.
        if ((rangeStart != 0 || rangeEnd != 0) && isSuffixRange) {
            // For example, start 0 and end 100 with isSuffixRange true throws, while start 0 and
            // end 0 with the flag set passes.
            throw new IllegalArgumentException();
        }
        this.isUnset = false;
        this.rangeStart = rangeStart;
        this.currentOffset = current;
        this.rangeEnd = rangeEnd;
        this.suggestedLength = suggestedLength;
        this.isSuffixRange = isSuffixRange;
    }

    @Override
    public final String toString() {
        int sdkInt = Util.SDK_INT;
        Locale locale = Locale.ENGLISH;
        // For start 0 and end 100 the builder already holds "range[0, 100) current offset[", and
        // the offset and closing bracket are handed to StringUtils.appendAndBuild.
        return StringUtils.appendAndBuild(new StringBuilder("range[")
                .append(rangeStart).append(", ").append(rangeEnd).append(") current offset["),
                currentOffset, "]");
    }
}
