/*
 * Maps playback times to byte offsets for a stream with a constant bitrate. Duration and seek
 * targets come from byte counts: bytes after the first frame, times 8,000,000, divided by the
 * bitrate in bits per second, gives microseconds. Data size and duration are fixed in the
 * constructor. An unknown input length (-1) makes the stream unseekable unless seeks were
 * explicitly allowed, and in that case positions have no upper bound.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public class ConstantBitrateSeekMap implements SeekMap {

    public ConstantBitrateSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int bytesPerFrame) {
        this(inputLength, firstFrameBytePosition, bitrate, bytesPerFrame, /* allowSeeksIfLengthUnknown= */ false);
    }

    public ConstantBitrateSeekMap(
            long inputLength,
            long firstFrameBytePosition,
            int bitrate,
            int bytesPerFrame,
            boolean allowSeeksIfLengthUnknown) {
        this.inputLength = inputLength;
        this.firstFrameBytePosition = firstFrameBytePosition;
        // A bytesPerFrame of -1 becomes 1, so seek positions are then aligned to single bytes.
        this.bytesPerFrame = bytesPerFrame == -1 ? 1 : bytesPerFrame;
        this.bitrate = bitrate;
        this.allowSeekWithoutSize = allowSeeksIfLengthUnknown;
        if (inputLength == -1L) {
            dataSize = -1L;
            // Unknown duration
            durationUs = -9223372036854775807L;
        } else {
            dataSize = inputLength - firstFrameBytePosition;
            // Example: 1,000,000 bytes after the first frame at 128,000 bits per second gives
            // 1,000,000 * 8,000,000 / 128,000 = 62,500,000 µs. A negative size counts as zero, and
            // a zero bitrate throws ArithmeticException.
            durationUs = Math.max(0L, dataSize) * 8000000L / bitrate;
        }
    }

    @Override
    public final boolean isSeekable() {
        return dataSize != -1L || allowSeekWithoutSize;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (dataSize == -1L && !allowSeekWithoutSize) {
            // With no known length and no permission to seek, every request maps to time 0 at the
            // first frame.
            return new SeekPoints(new SeekPoint(0L, firstFrameBytePosition));
        }
        // Byte offset for the requested time, aligned down to a frame boundary
        long targetBytes = bitrate * timeUs / 8000000L;
        long frameBytes = bytesPerFrame;
        // Example: bitrate 128,000 and timeUs 1,000,000 give 16,000 bytes; with 417-byte frames
        // this aligns down to 38 * 417 = 15,846.
        long alignedBytes = targetBytes / frameBytes * frameBytes;
        // When the size is known, the offset is capped at the start of the last whole frame. It
        // never goes below zero, and it is then shifted by the first frame's offset.
        long targetPosition = Math.max(dataSize != -1L ? Math.min(alignedBytes, dataSize - frameBytes) : alignedBytes, 0L)
                + firstFrameBytePosition;
        // The time is recomputed from the aligned position, so it can be earlier than the
        // requested time.
        long seekTimeUs = Math.max(0L, targetPosition - firstFrameBytePosition) * 8000000L / bitrate;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, targetPosition);
        // If the aligned point falls before the requested time, the next frame is offered as a
        // second point when it starts before the end of input, so the two points bracket the
        // request.
        if (dataSize != -1L && seekTimeUs < timeUs) {
            long secondTargetPosition = targetPosition + frameBytes;
            if (secondTargetPosition < inputLength) {
                long secondTimeUs = Math.max(0L, secondTargetPosition - firstFrameBytePosition) * 8000000L / bitrate;
                return new SeekPoints(
                        seekPoint,
                        new SeekPoint(secondTimeUs, secondTargetPosition));
            }
        }
        return new SeekPoints(seekPoint);
    }


    public final long inputLength;
    public final long firstFrameBytePosition;
    public final int bytesPerFrame;
    public final boolean allowSeekWithoutSize;
    public final long durationUs;
    public final long dataSize;
    public final int bitrate;
}
