/*
 * Adds start and end offsets to the time range and RangedUri kept by TimeRangeHolder; every field
 * is final once built.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public final class ClippedSegment extends TimeRangeHolder {

    public final long startOffset;
    public final long endOffset;

    public ClippedSegment() {
      // The no-argument form yields a null uri, start time 1, end time 0 and both offsets 0.
      this(/* instance= */ null, /* startTimeUs= */ 1L, /* endTimeUs= */ 0L, /* startOffset= */ 0L, /* endOffset= */ 0L);
    }

    public ClippedSegment(
        @Nullable RangedUri instance,
        long startTimeUs,
        long endTimeUs,
        long startOffset,
        long endOffset) {
      super(instance, startTimeUs, endTimeUs);
      this.startOffset = startOffset;
      this.endOffset = endOffset;
    }
  }
