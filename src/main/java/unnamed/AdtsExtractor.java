/*
 * Detects and streams a framed audio format. sniff skips leading tag blocks, then requires four
 * back-to-back frames whose sync words sit at the offsets the previous frame headers predict. init
 * registers the reader's tracks and marks the stream unseekable. read then pours raw input, in
 * chunks of up to 16384 bytes, through the shared buffer into the reader, which does all frame
 * parsing. seek only rearms the packet start, so the next read begins a new packet.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.io.IOException;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.AdtsReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.extractor.PositionHolder;

public final class AdtsExtractor implements Extractor {
    public static final ExtractorsFactory FACTORY = () -> new Extractor[] {new AdtsExtractor()};

    /**
     * Reused for every read; its 16384-byte size must match the read length passed to input.read.
     */
    public final ParsableByteArray buffer;
    /**
     * Ensures packetStarted is called once per run of reads; cleared by seek.
     */
    public boolean firstPacketStarted;
    public final AdtsReader reader = new AdtsReader(true);

    public AdtsExtractor() {
        this.buffer = new ParsableByteArray(16384);
    }

    @Override
    public final void init(ExtractorOutput output) {
        TsPayloadReader.TrackIdGenerator idGenerator = new TsPayloadReader.TrackIdGenerator(0, 1);
        this.reader.createTracks(output, idGenerator);
        output.endTracks();
        output.seekMap(new com.google.android.exoplayer2.extractor.SeekMap.Unseekable(-9223372036854775807L));
    }

    public final int read(ExtractorInput input, PositionHolder seekPostion) throws IOException {
        ParsableByteArray buffer2 = this.buffer;
        int read = input.read(buffer2.getData(), 0, 16384);
        // -1 means the input is exhausted and is passed back as the result; 0 tells the caller to
        // keep reading.
        if (read == -1) {
            return -1;
        }
        // Position and limit are reset so the reader sees only this read's bytes, not stale bytes
        // left from a longer earlier chunk.
        buffer2.setPosition(0);
        buffer2.setLimit(read);
        if (!this.firstPacketStarted) {
            this.reader.packetStarted(0, 4);
            this.firstPacketStarted = true;
        }
        this.reader.consume(buffer2);
        return 0;
    }

    public final void release() {
    }

    public final void seek(long position, long timeUs) {
        this.firstPacketStarted = false;
        this.reader.seek();
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPos = 0;
        // Skip any ID3 tags in front of the stream.
        while (true) {
            // The 10-byte header holds 3 marker bytes, 3 bytes skipped below, then a synchsafe
            // size that excludes the header itself.
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // Example: a tag of size 100 moves startPos by 110, but the peek advances only 100
            // because its 10 header bytes were already peeked.
            startPos += length + 10;
            input.advancePeekPosition(length);
        }
        // Peeking restarts from the input start and jumps past all tags at once.
        input.resetPeekPosition();
        input.advancePeekPosition(startPos);
        int searchedBytes = startPos;
        int consecutiveFrames = 0;
        while (true) {
            input.peekFully(scratch.getData(), 0, 7);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            if (syncBytes != 44096 && syncBytes != 44097) {
                input.resetPeekPosition();
                searchedBytes++;
                // Gives up once 8192 bytes past the tags hold no run of four frames; each miss
                // restarts the peek one byte further on.
                if (searchedBytes - startPos >= 8192) {
                    return false;
                }
                input.advancePeekPosition(searchedBytes);
                consecutiveFrames = 0;
            } else {
                consecutiveFrames++;
                // Four frames in a row, each found where the previous header said, accept the
                // stream.
                if (consecutiveFrames >= 4) {
                    return true;
                }
                byte[] frameBuffer = scratch.getData();
                int frameLength;
                if (frameBuffer.length < 7) {
                    frameLength = -1;
                } else {
                    int syncByte = frameBuffer[2] & 255;
                    int length2 = (frameBuffer[3] & 255) | (syncByte << 8);
                    int headerSize = 7;
                    // A 16-bit length of 65535 means the real length is the 24-bit value in bytes
                    // 4 to 6, with a 7-byte header; otherwise the header is 4 bytes. The second
                    // sync word adds 2 more. Example: bytes 2 and 3 of 0x01 0x00 give 256 + 4 =
                    // 260, or 262 with the second sync word.
                    if (length2 == 65535) {
                        length2 = ((frameBuffer[4] & 255) << 16) | ((frameBuffer[5] & 255) << 8) | (frameBuffer[6] & 255);
                    } else {
                        headerSize = 4;
                    }
                    if (syncBytes == 44097) {
                        headerSize += 2;
                    }
                    frameLength = length2 + headerSize;
                }
                if (frameLength == -1) {
                    return false;
                }
                // Minus 7 because this frame's first 7 bytes were already peeked; the peek then
                // lands where the next sync word must be.
                input.advancePeekPosition(frameLength - 7);
            }
        }
    }
}
