/*
 * Turns RTP packets carrying H.263 video into samples on a single video track. Each consume call
 * checks the two-byte payload header and drops packets it cannot use. At each frame start it reads
 * the picture header for the key-frame flag and picture size, then appends the packet bytes to the
 * pending sample. The RTP marker closes the sample, timed from the 90 kHz RTP clock. createTracks
 * must run before consume, and seek resets the pending count and the time base.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.rtsp.reader.RtpPayloadReader;

import java.util.Locale;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Parses H.263 RTP payloads and outputs each frame as a sample.
 */
public final class RtpH263Reader implements RtpPayloadReader {

    public final PayloadFormat payloadFormat;
    public TrackOutput trackOutput;

    /**
     * Media time that the RTP timestamp in firstTimestamp maps to, added to every sample time.
     */
    public long baseTimeUs;
    /**
     * TIME_UNSET until the first completed frame or a seek fixes it.
     */
    public long firstTimestamp;
    /**
     * -1 before any packet has been accepted. It is updated only by packets that reach the end of
     * consume.
     */
    public int lastSequenceNumber;

    public boolean isKeyFrame;
    /**
     * Becomes true at the first key frame. From then on the picture size is no longer read.
     */
    public boolean hasKeyFrame;
    /**
     * Bytes written for the current frame. Zero means the next accepted packet starts a frame and
     * carries its picture header.
     */
    public int accumulatedSize;
    public int width, height;

    public RtpH263Reader(PayloadFormat payloadFormat) {
        this.payloadFormat = payloadFormat;
        firstTimestamp = C.TIME_UNSET;
        lastSequenceNumber = -1;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, int trackId) {
        trackOutput = extractorOutput.track(trackId, C.TRACK_TYPE_VIDEO);
        trackOutput.format(payloadFormat.format);
    }

    @Override
    public void onReceivingFirstPacket(long timestamp, int sequenceNumber) {
        // Do nothing.
    }

    @Override
    public void consume(
            ParsableByteArray data,
            long timestamp,
            int sequenceNumber,
            boolean rtpMarker) {
        Preconditions3.checkStateNotNull(trackOutput);
        int offset = data.position;

        // Parse the payload header.
        int header = data.readUnsignedShort();
        // Reads flag bits from the 16-bit payload header. A packet with bit 0x200, or any bit of
        // 0x1F8 or 0x7, set is dropped below.
        boolean f = (header & 0x400) > 0;
        boolean i = (header & 0x200) != 0;
        boolean u = (header & 0x1F8) != 0;
        boolean ap = (header & 0x7) != 0;

        if (i || u || ap) {
            // Packets with any of these header bits set are skipped.
            return;
        }

        if (f) {
            // With bit 0x400 set, the top six bits of the next byte must be at least 0x80, so
            // binary 100000xx, or the packet is dropped.
            long mode = (data.peekUnsignedByte() & 0xFC);
            if (mode < 0x80) {
                return;
            } else {
                // Overwrite the payload header with zero bytes and read it as part of the frame.
                byte[] dataBytes = data.data;
                // The sample then begins with two zero bytes followed by the payload.
                dataBytes[offset] = dataBytes[offset + 1] = 0;
                data.setPosition(offset);
            }
        } else if (sequenceNumber != SequenceHolder.nextSequenceNumber(lastSequenceNumber)) {
            // We've lost some data.
            int sdkInt = Util.SDK_INT;
            Locale locale = Locale.US;
            return;
        }

        if (accumulatedSize == 0) {
            boolean isSrcOpen = hasKeyFrame; // read and store last value
            int offset2 = data.position;
            // Reads four bytes and compares bits 10 to 15 of that 32-bit value with 32. On a
            // match, bit 1 of the following byte decides the frame type: a clear bit makes it a
            // key frame. Bits 2 to 4 of that byte hold the size code, which is read only before
            // the first key frame.
            long mode = (data.readUnsignedInt() >> 10) & 0x3F;
            int srcCode = (int) mode;
            if (srcCode == 32) {
                int srcMode = data.peekUnsignedByte();
                boolean keyframeMode = ((srcMode >> 1) & 1) != 0;
                if (!isSrcOpen && !keyframeMode) {
                    mode = (srcMode >> 2) & 7;
                    if (mode == 1) {
                        width = 128;
                        height = 96;
                    } else {
                        // Size code 1 means 128x96. Code 2 gives 176x144, and code 3 gives
                        // 352x288.
                        adjustResolution((int) (mode - 2));
                    }
                }
                // Rewinds to the frame start so the header bytes go into the sample too.
                data.setPosition(offset2);
                this.isKeyFrame = !keyframeMode;
            } else {
                data.setPosition(offset2);
                this.isKeyFrame = false;
            }
            // Write the output format if this is the first keyframe.
            if (!hasKeyFrame && isKeyFrame) {
                // The parsed size replaces the declared format's size only when the two differ.
                if (width != payloadFormat.format.width
                        || height != payloadFormat.format.height) {
                    FormatBuilder formatBuilder = payloadFormat.format.buildUpon();
                    formatBuilder.width = width;
                    formatBuilder.height = height;
                    trackOutput.format(formatBuilder.build());
                }
                hasKeyFrame = true;
            }
        }

        int fragmentSize = data.bytesLeft();
        // Writes the rest of the packet into the pending sample.
        trackOutput.sampleData(data, fragmentSize);
        accumulatedSize += fragmentSize;

        // Check if we're on the last fragment of the access unit.
        // The RTP marker bit is set on the last packet of an access unit.
        if (rtpMarker) {
            if (firstTimestamp == C.TIME_UNSET) {
                firstTimestamp = timestamp;
            }
            // RTP timestamps use a 90 kHz clock.
            long sampleTimeUs = baseTimeUs + Util.scaleLargeTimestamp(timestamp - firstTimestamp,
                    C.MICROS_PER_SECOND, 90000L);

            trackOutput.sampleMetadata(
                    sampleTimeUs,
                    isKeyFrame ? C.BUFFER_FLAG_KEY_FRAME : 0,
                    accumulatedSize,
                    0, null);

            // Resets per-frame state so the next accepted packet is parsed as a new frame start.
            accumulatedSize = 0;
            isKeyFrame = false;
        }
        lastSequenceNumber = sequenceNumber;
    }

    @Override
    public void seek(long nextRtpTimestamp, long timeUs) {
        // Maps the next RTP timestamp to timeUs and restarts the byte count of the pending frame.
        firstTimestamp = nextRtpTimestamp;
        accumulatedSize = 0;
        baseTimeUs = timeUs;
    }

    /**
     * Doubles both sides per step from 176x144: 0 gives 176x144, 1 gives 352x288 and 2 gives
     * 704x576.
     */
    private void adjustResolution(final int widthHeightMultiplier) {
        this.width = 176 << widthHeightMultiplier;
        this.height = 144 << widthHeightMultiplier;
    }
}
