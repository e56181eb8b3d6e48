/*
 * Holds per-track PES reading state: a byte buffer, a timestamp adjuster starting at 0, start,
 * last and seek times that begin unset, and flags for started, seeking and ended. resetForSeek
 * prepares both the reader and its input for a seek.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

public final class PesReader {

  public final ParsableByteArray pesBuffer;

  public final TimestampAdjuster timestampAdjuster;

  public long startTimeUs;
  public long lastTimeUs;
  public boolean isEnded;
  public final int trackId;

  public boolean isStarted;
  public boolean isSeeking;

  public PesReader(int trackId) {
    this.trackId = trackId;
    timestampAdjuster = new TimestampAdjuster(0L);
    startTimeUs = C.TIME_UNSET;
    lastTimeUs = C.TIME_UNSET;
    seekTimeUs = C.TIME_UNSET;
    pesBuffer = new ParsableByteArray();
  }

  public long seekTimeUs;

  /** Empties the buffer, marks this reader and rewinds the peek position of the input. */
  public void resetForSeek(ExtractorInput input) {
    byte[] emptyBuffer = Util.EMPTY_BYTE_ARRAY;
    // Resetting onto the shared empty array drops any buffered bytes without allocating a new
    // array.
    pesBuffer.reset(emptyBuffer, emptyBuffer.length);
    isSeeking = true;
    input.resetPeekPosition();
  }
}
