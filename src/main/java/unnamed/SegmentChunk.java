package unnamed;

import com.google.android.exoplayer2.source.chunk.BaseMediaChunkIterator;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * A chunk whose times and request come from the segment at currentIndex in the representation
 * state.
 */
public final class SegmentChunk extends BaseMediaChunkIterator {

  public final SegmentIndexState representation;
  public final long lastSegmentIndex;

  /**
   * @param representation chunk index state for the representation to load.
   * @param startTimeUs The start time of the media contained by the chunk, in microseconds.
   * @param endTimeUs The end time of the media contained by the chunk, in microseconds.
   * @param lastSegmentIndex The index of the last segment.
   */
  public SegmentChunk(SegmentIndexState representation,
                      long startTimeUs, long endTimeUs, long lastSegmentIndex) {
    super(startTimeUs, endTimeUs);
    this.representation = representation;
    this.lastSegmentIndex = lastSegmentIndex;
  }

  @Override
  public final long getChunkStartTimeUs() {
    // The current index is read only after checkInBounds, here and in the other accessors.
    checkInBounds();
    final long chunkIndex = getCurrentIndex();
    return representation.getSegmentStartTimeUs(chunkIndex);
  }

  @Override
  public final long getChunkEndTimeUs() {
    checkInBounds();
    final long chunkIndex = getCurrentIndex();
    return representation.getSegmentEndTimeUs(chunkIndex);
  }

  @Override
  public final DataSpec getDataSpec() {
    checkInBounds();
    final long chunkIndex = getCurrentIndex();
    // Chunk indices are offset from segment numbers. For example, index 12 with segmentNumOffset
    // 10 asks the index for segment 2.
    final long segmentNum = chunkIndex - representation.segmentNumOffset;
    final RangedUri segment = representation.segmentIndex.getSegmentUrl(segmentNum);

    // Flags are 0 when isAvailable holds for this index against lastSegmentIndex, and 8 otherwise.
    int flags = representation.isAvailable(chunkIndex, lastSegmentIndex)
        ? 0 : 8;
    return DashUtil.buildDataSpec(representation.representation,
        representation.chunkSource.url, segment, flags);
  }

}
