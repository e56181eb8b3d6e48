package unnamed;

import com.google.android.exoplayer2.ParserException;

/**
 * Utility class to iterate over sample table.
 */
public final class SampleTableIterator {

    public final int sampleCount;
    public final boolean isLongOffset;
    public final il1 sampleBuffer;
    public final il1 chunkBuffer;

    public int remainingChunks;
    public int nextChunkIndex;
    public long offset;
    public int chunkSampleCount;
    public int sampleIndex;

    public SampleTableIterator(il1 stco, il1 stsz, boolean isLongOffset)
            throws ParserException {
        this.chunkBuffer = stco;
        this.sampleBuffer = stsz;
        this.isLongOffset = isLongOffset;

        stsz.C(12);
        this.sampleCount = stsz.v();
        stco.C(12);
        this.remainingChunks = stco.v();
        ParserChecks.ensure("first_chunk must be 1", stco.e() == 1);
        // Starting at -1 makes the first advance() land on sample 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        // Returns false once all sampleCount samples have been visited.
        if (++this.sampleIndex == this.sampleCount) {
            return false;
        }
        this.offset =
                this.isLongOffset
                        ? this.sampleBuffer.w()
                        : this.sampleBuffer.t();
        // nextChunkIndex starts at 0, so chunk data is also read on the first advance.
        if (this.sampleIndex == this.nextChunkIndex) {
            il1 chunkBuffer = this.chunkBuffer;
            this.chunkSampleCount = chunkBuffer.v();
            chunkBuffer.D(4);
            int remainingChunks = this.remainingChunks - 1;
            this.remainingChunks = remainingChunks;
            // Stored one lower because the table numbers entries from 1. With no entries left, -1
            // never matches and chunkSampleCount holds for the remaining samples.
            this.nextChunkIndex = remainingChunks > 0 ? (chunkBuffer.v() - 1) : -1;
        }
        return true;
    }
}
