package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekPoint;

/** A {@link SeekMap} for indexed seeking in blocks.. */
public final class BlockSeekMap implements SeekMap {

  /** The underlying header. */
  public final WavFormat header;
  public final long dataStart;
  public final int framesPerBlock;

  public final long blockCount;
  public final long durationUs;

  public BlockSeekMap(WavFormat header, int framesPerBlock, long dataStart, long dataEnd) {
    this.header = header;
    this.framesPerBlock = framesPerBlock;
    this.dataStart = dataStart;
    // Trailing bytes short of a whole block are dropped. For example, 1000 bytes with blockAlign
    // 256 gives 3 blocks.
    this.blockCount = ((dataEnd - dataStart) / header.blockAlign);
    // For example, 3 blocks of 505 frames at 22050 Hz gives 1515 * 1000000 / 22050, which is about
    // 68707 us.
    this.durationUs = Util.scaleLargeTimestamp(blockCount * framesPerBlock,
        1000000L, header.sampleRate);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  /**
   * SeekPoint resolution strategy is as follows: - if seekUs is in range of file, then the SeekPoint on
   * previous block boundary is returned and the second SeekPoint is on the next block boundary. -
   * otherwise first SeekPoint is set to the first or the last block of the file respectively, second
   * one is omitted.
   */
  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Index is sampleRate * timeUs / (framesPerBlock * 1000000), rounded down. For example, 100000
    // us at 22050 Hz with 505 frames per block gives block 4.
    long blockIndex = header.sampleRate * timeUs;
    blockIndex /= framesPerBlock * 1000000L;

    // Times before the start map to the first block, and times past the end map to the last block.
    blockIndex = Util.constrainValue(blockIndex, 0, blockCount - 1);

    long seekPosition = dataStart + (blockIndex * header.blockAlign);
    long seekTimeUs = Util.scaleLargeTimestamp(
            blockIndex * framesPerBlock, 1000000L, header.sampleRate);

    SeekPoint firstPoint = new SeekPoint(seekTimeUs, seekPosition);
    // Only one point is returned when the block starts at or after the target, or when there is no
    // following block.
    if (seekTimeUs >= timeUs || blockIndex == blockCount - 1) {
      return new SeekPoints(firstPoint);
    } else {
      // We have next block!
      long secondSeekPosition = seekPosition + header.blockAlign;
      long secondSeekTimeUs = Util.scaleLargeTimestamp(
              (blockIndex + 1) * framesPerBlock, 1000000L, header.sampleRate);

      return new SeekPoints(firstPoint, new SeekPoint(secondSeekTimeUs, secondSeekPosition));
    }
  }

}
