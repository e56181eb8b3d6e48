package unnamed;

public final class TrackFormatInfo {

  public final StreamSegment format;

  public final long timeUs;

  public final int index;

  public final boolean isEncrypted;

  public TrackFormatInfo(StreamSegment format, long timeUs, int index) {
    this.format = format;
    this.timeUs = timeUs;
    this.index = index;
    // Only a DrmSegment with isLastChunk set counts; any other format type is never marked
    // encrypted.
    this.isEncrypted = format instanceof DrmSegment && ((DrmSegment) format).isLastChunk;
  }

}
