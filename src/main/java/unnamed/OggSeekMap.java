/*
 * Always seekable; duration and byte seek positions come from arithmetic on the extractor's
 * fields, and the constructor taking OggSeekMapAccess ignores that argument.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

/** A seek map for Ogg streams. */
public final class OggSeekMap implements SeekMap {
  public final com.google.android.exoplayer2.extractor.ogg.a oggExtractor;

  private OggSeekMap(com.google.android.exoplayer2.extractor.ogg.a oggExtractor) {
    this.oggExtractor = oggExtractor;
  }

  public OggSeekMap(com.google.android.exoplayer2.extractor.ogg.a oggExtractor, OggSeekMapAccess access) {
    this(oggExtractor);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    com.google.android.exoplayer2.extractor.ogg.e streamReader = oggExtractor.d;
    return oggExtractor.f * 1000000L / streamReader.i;
  }

  /**
   * Duration is f * 1000000 / d.i microseconds. A seek maps time to granule d.i * timeUs /
   * 1000000, interpolates between offsets b and c by granule / f, backs off 30000 bytes and clamps
   * to [b, c - 1]. With b 0, c 1000000, f 100000, d.i 1000 and timeUs 50000000 this gives granule
   * 50000 and offset 470000, while timeUs 0 clamps to 0.
   */
  @Override
  public SeekPositions getSeekPoints(long timeUs) {
    long granule = (oggExtractor.d.i * timeUs) / 1000000L;
    long endOffset = oggExtractor.c;
    long startOffset = oggExtractor.b;
    long targetOffset =
        startOffset
            + ((endOffset - startOffset) * granule / oggExtractor.f)
            - 30000L;
    targetOffset = MathUtils.clamp(targetOffset, startOffset, endOffset - 1L);
    return new SeekPositions(new SeekPosition(timeUs, targetOffset));
  }
}
