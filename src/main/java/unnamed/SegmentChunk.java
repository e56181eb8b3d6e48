package unnamed;

/**
 * A chunk whose times and request come from the segment at currentIndex in the representation
 * state.
 */
public final class SegmentChunk extends BaseMediaChunk {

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
    // currentIndex is read only after ensureInitialized, here and in the other accessors.
    ensureInitialized();
    final long chunkIndex = currentIndex;
    return representation.getSegmentStartTimeUs(chunkIndex);
  }

  @Override
  public final long getChunkEndTimeUs() {
    ensureInitialized();
    final long chunkIndex = currentIndex;
    return representation.getSegmentEndTimeUs(chunkIndex);
  }

  @Override
  public final DataSpec getDataSpec() {
    ensureInitialized();
    final long chunkIndex = currentIndex;
    // Chunk indices are offset from segment numbers. For example, index 12 with segmentNumOffset
    // 10 asks the index for segment 2.
    final long segmentNum = chunkIndex - representation.segmentNumOffset;
    final DashSegmentUrl segment = representation.segmentIndex.getSegmentUrl(segmentNum);

    // Flags are 0 when isAvailable holds for this index against lastSegmentIndex, and 8 otherwise.
    int flags = representation.isAvailable(chunkIndex, lastSegmentIndex)
        ? 0 : 8;
    return RequestBuilder.buildRequest(representation.representation,
        representation.chunkSource.baseUrl, segment, flags);
  }

}
