/*
 * Tracks one DASH representation's segment index together with a segment number offset, so the
 * numbers callers use stay continuous when a manifest refresh replaces the index.
 * withRepresentation builds the next state, computing the offset from how the old and new indexes
 * line up in time. The other methods subtract the offset to map a caller's number into the current
 * index. They use the load position to find the last available segment and to decide whether a
 * segment has ended.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.dash.DashSegmentIndex;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

public final class SegmentIndexState {

  public final ChunkExtractor extractor;
  public final DashSegmentIndex segmentIndex;

  public final long periodStartUs;
  public final Representation representation;
  public final BaseUrl chunkSource;
  public final long segmentNumOffset;

  public SegmentIndexState(
      long periodStartUs,
      Representation representation,
      BaseUrl chunkSource,
      @Nullable ChunkExtractor extractor,
      long segmentNumOffset,
      @Nullable DashSegmentIndex segmentIndex) {
    this.periodStartUs = periodStartUs;
    this.representation = representation;
    this.chunkSource = chunkSource;
    this.segmentNumOffset = segmentNumOffset;
    this.extractor = extractor;
    this.segmentIndex = segmentIndex;
  }

  public final SegmentIndexState withRepresentation(long periodStartUs, Representation representation)
      throws BehindLiveWindowException {
    DashSegmentIndex oldIndex = this.representation.getIndex();
    DashSegmentIndex newIndex = representation.getIndex();
    // Without an old index, or with one that is not explicit, the offset is carried over as is.
    if (oldIndex == null) {
      return new SegmentIndexState(
          periodStartUs, representation, chunkSource, extractor, segmentNumOffset, oldIndex);
    } else if (!oldIndex.isExplicit()) {
      return new SegmentIndexState(
          periodStartUs, representation, chunkSource, extractor, segmentNumOffset, newIndex);
    }

    long oldIndexSegmentCount = oldIndex.getSegmentCount(periodStartUs);
    // An empty old index gives nothing to line up against, so the offset is kept here too.
    if (oldIndexSegmentCount == 0) {
      return new SegmentIndexState(
          periodStartUs, representation, chunkSource, extractor, segmentNumOffset, newIndex);
    }

    long oldIndexFirstSegmentNum = oldIndex.getFirstSegmentNum();
    long oldIndexStartTimeUs = oldIndex.getTimeUs(oldIndexFirstSegmentNum);
    // Example: first number 10 with 5 segments gives last number 14, and the old index ends at
    // segment 14's start plus its duration.
    long oldIndexLastSegmentNum = oldIndexFirstSegmentNum + oldIndexSegmentCount - 1;
    long oldIndexEndTimeUs =
        oldIndex.getTimeUs(oldIndexLastSegmentNum)
            + oldIndex.getDurationUs(oldIndexLastSegmentNum, periodStartUs);

    long newIndexFirstSegmentNum = newIndex.getFirstSegmentNum();
    long newIndexStartTimeUs = newIndex.getTimeUs(newIndexFirstSegmentNum);

    long newSegmentNumOffset;
    // Worked example of the contiguous case: offset 0, old segments 10 to 14, and a new index
    // starting at number 3 exactly where 14 ended. This gives 0 + 15 - 3 = 12, so new segment 3 is
    // caller number 15.
    if (oldIndexEndTimeUs == newIndexStartTimeUs) {
      // The new index continues where the old one ended, with no overlap.
      newSegmentNumOffset = segmentNumOffset + (oldIndexFirstSegmentNum + oldIndexSegmentCount)
          - newIndexFirstSegmentNum;
    } else if (oldIndexEndTimeUs < newIndexStartTimeUs) {
      // There's a gap between the old index and the new one which means we've slipped behind the
      // live window and can't proceed. Signal the fact using an exception.
      throw new BehindLiveWindowException();
    } else if (newIndexStartTimeUs < oldIndexStartTimeUs) {
      // The new index overlaps the old one and the new index starts before the old index.
      newSegmentNumOffset =
          segmentNumOffset
              - (newIndex.getSegmentNum(oldIndexStartTimeUs, periodStartUs)
                  - oldIndexFirstSegmentNum);
    } else {
      // The new index overlaps the old one and the new index starts after the old index.
      newSegmentNumOffset =
          segmentNumOffset
              + (oldIndex.getSegmentNum(newIndexStartTimeUs, periodStartUs)
                  - newIndexFirstSegmentNum);
    }

    return new SegmentIndexState(
        periodStartUs, representation, chunkSource, extractor, newSegmentNumOffset, newIndex);
  }

  public final long getLastSegmentNum(long loadPositionUs) {
    DashSegmentIndex segmentIndex = this.segmentIndex;
    long periodStartUs = this.periodStartUs;
    // Example: first available 20, offset 12 and 5 available segments give 20 + 12 + 5 - 1 = 36 in
    // caller numbering.
    return segmentIndex.getFirstAvailableSegmentNum(periodStartUs, loadPositionUs)
        + segmentNumOffset
        + segmentIndex.getAvailableSegmentCount(periodStartUs, loadPositionUs)
        - 1;
  }

  public final long getSegmentEndTimeUs(long segmentNum) {
    // Callers pass offset numbers, and subtracting the offset maps them into the index. For
    // example, 15 with offset 12 reads index segment 3.
    return getSegmentStartTimeUs(segmentNum)
        + segmentIndex.getDurationUs(segmentNum - segmentNumOffset, periodStartUs);
  }

  public final long getSegmentStartTimeUs(long segmentNum) {
    return segmentIndex.getTimeUs(segmentNum - segmentNumOffset);
  }

  public final boolean isAvailable(long segmentNum, long loadPositionUs) {
    // An unknown load position (C.TIME_UNSET) or an explicit index counts every segment as
    // available; otherwise the segment must end at or before the load position.
    return segmentIndex.isExplicit()
        || loadPositionUs == C.TIME_UNSET
        || getSegmentEndTimeUs(segmentNum) <= loadPositionUs;
  }
}
