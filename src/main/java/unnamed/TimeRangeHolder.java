/*
 * Holds a segment URI, which may be null, with a start and an end time; resolveAnchor ignores the
 * given format and returns that same URI unless a subclass overrides it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public abstract class TimeRangeHolder {
    public final RangedUri anchor;
    public final long endTimeUs;
    public final long startTimeUs;

    public TimeRangeHolder(@Nullable RangedUri dashSegmentUrl, long startTimeUs, long endTimeUs) {
        this.anchor = dashSegmentUrl;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }

    public RangedUri resolveAnchor(Format format) {
        return this.anchor;
    }
}
