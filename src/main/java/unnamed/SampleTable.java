/*
 * Holds a track's seek table: sampleSizes is searched as a sorted list of frame numbers, and
 * chunkOffsets holds the byte position at the same index. getSeekPoints turns a time into the one
 * or two nearest seek points, and the constructor derives two codec tags from the stream number
 * and track type.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.util.Util;

public final class SampleTable {
    public int chunkCursor;
    public int chunkIndex;
    public int sampleCountInChunk;
    public int sampleCursor;
    public int sampleIndex;
    public final long durationUs;
    public final int timescale;
    public final TrackOutput trackOutput;
    public final int codecTag;
    public final int alternativeCodecTag;
    public long[] chunkOffsets;
    public int[] sampleSizes;

    public SampleTable(int streamId, int trackType, long durationUs, int timescale, TrackOutput trackOutput) {
        ArgumentChecks.checkArgument(trackType == 1 || trackType == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.trackOutput = trackOutput;
        // Only track types 1 and 2 pass the check above, and type 1 gets -1 as its alternative
        // tag; for stream 7 the digits give (55 << 8) | 48, which is 14128.
        int typeTag = trackType == 2 ? 1667497984 : 1651965952;
        int tens = streamId / 10;
        // the stream number as two ASCII digits in the low bytes
        int streamDigits = streamId % 10 + 48 << 8 | tens + 48;
        codecTag = typeTag | streamDigits;
        alternativeCodecTag = trackType == 2 ? streamDigits | 0x62640000 : -1;
        chunkOffsets = new long[512];
        sampleSizes = new int[512];
    }

    public final SeekPoint getSamplePoint(int index) {
        long frame = this.sampleSizes[index];
        // The per-frame duration is divided out first in integer arithmetic, so durationUs 1000000
        // at timescale 25 gives 40000 per frame and frame 50 maps to 2000000.
        long timeUs = durationUs * 1 / timescale * frame;
        long position = chunkOffsets[index];
        return new SeekPoint(timeUs, position);
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        // When durationUs is less than timescale the per-frame duration is zero and this division
        // throws ArithmeticException.
        int frame = (int) (timeUs / (durationUs * 1 / this.timescale));
        // Finds the last entry not above frame, or index 0 when all entries are above it; without
        // an exact match the next entry becomes the upper bound.
        int index = Util.binarySearchFloor(this.sampleSizes, frame, true, true);
        if (this.sampleSizes[index] == frame) {
            return new SeekPoints(getSamplePoint(index));
        }
        SeekPoint point = getSamplePoint(index);
        int nextIndex = index + 1;
        if (nextIndex < chunkOffsets.length) {
            return new SeekPoints(point, getSamplePoint(nextIndex));
        }
        return new SeekPoints(point);
    }
}
