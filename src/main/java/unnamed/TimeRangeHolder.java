package unnamed;

import androidx.annotation.Nullable;

public abstract class TimeRangeHolder {
    public final DashSegmentUrl anchor;
    public final long endTimeUs;
    public final long startTimeUs;

    public TimeRangeHolder(@Nullable DashSegmentUrl dashSegmentUrl, long startTimeUs, long endTimeUs) {
        this.anchor = dashSegmentUrl;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    /**
     * This base version ignores format and returns the construction-time anchor, which may be
     * null.
     */
    public DashSegmentUrl resolveAnchor(Format format) {
        return this.anchor;
    }
}
