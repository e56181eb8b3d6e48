/*
 * An ExtractorOutput that drops everything it is given: each track call returns a
 * DummyTrackOutput, and endTracks and seekMap do nothing.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public final class NoOpExtractorOutput implements ExtractorOutput {

  @Override
  public TrackOutput track(int id, int type) {
    // Makes a new instance on every call, even when the id repeats.
    return new com.google.android.exoplayer2.extractor.DummyTrackOutput();
  }

  @Override
  public void endTracks() {
    // Do nothing.
  }

  @Override
  public void seekMap(SeekMap seekMap) {
    // Do nothing.
  }
}
