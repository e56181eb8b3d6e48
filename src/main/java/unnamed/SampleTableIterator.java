/*
 * Walks a sample table one entry at a time, reading an offset per step from sampleBuffer and, at
 * chunk boundaries, the chunk's sample count and next boundary from chunkBuffer. The constructor
 * must run first to position both buffers. Each advance call then reads sequentially, so the
 * buffers must not be repositioned between calls.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Utility class to iterate over sample table.
 */
public final class SampleTableIterator {

    public final int sampleCount;
    public final boolean isLongOffset;
    public final ParsableByteArray sampleBuffer;
    public final ParsableByteArray chunkBuffer;

    public int remainingChunks;
    public int nextChunkIndex;
    public long offset;
    public int chunkSampleCount;
    public int sampleIndex;

    public SampleTableIterator(ParsableByteArray stco, ParsableByteArray stsz, boolean isLongOffset)
            throws ParserException {
        this.chunkBuffer = stco;
        this.sampleBuffer = stsz;
        this.isLongOffset = isLongOffset;

        // Both buffers skip their first 12 bytes to reach an entry count. The first chunk record
        // must start at 1, or a ParserException is thrown.
        stsz.setPosition(12);
        this.sampleCount = stsz.readUnsignedIntToInt();
        stco.setPosition(12);
        this.remainingChunks = stco.readUnsignedIntToInt();
        ExtractorUtil.checkContainerInput(stco.readInt() == 1, "first_chunk must be 1");
        // Starting at -1 makes the first advance land on index 0, which equals the initial
        // nextChunkIndex of 0 and so reads the first chunk record.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        if (++this.sampleIndex == this.sampleCount) {
            return false;
        }
        // Offsets are 8 bytes wide when isLongOffset is set and 4 bytes otherwise.
        this.offset =
                this.isLongOffset
                        ? this.sampleBuffer.readUnsignedLongToLong()
                        : this.sampleBuffer.readUnsignedInt();
        if (this.sampleIndex == this.nextChunkIndex) {
            ParsableByteArray chunkBuffer = this.chunkBuffer;
            this.chunkSampleCount = chunkBuffer.readUnsignedIntToInt();
            chunkBuffer.skipBytes(4);
            int remainingChunks = this.remainingChunks - 1;
            this.remainingChunks = remainingChunks;
            // The next record's first value is 1-based, hence the minus one. After the last
            // record, -1 never matches a non-negative index. With records (1, 10, x) and (3, 4,
            // y), index 0 sets a count of 10 and a next index of 2, and index 2 sets a count of 4.
            this.nextChunkIndex = remainingChunks > 0 ? (chunkBuffer.readUnsignedIntToInt() - 1) : -1;
        }
        return true;
    }
}
