/*
 * Computes a keyed SipHash of a byte stream as a 64-bit HashCode, using configurable compression
 * and finalization round counts. process consumes one 8-byte block per call and processRemaining
 * collects the last leftover bytes. makeHash then folds in the length and finishes. v0 to v3 carry
 * the mixing state between these calls, tail collects the leftover bytes, and totalLength counts
 * every byte.
 */
package unnamed;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;

// SipHash with configurable compression and finalization rounds; v0..v3 hold the state
public final class SipHasher extends StreamingHasherBase {
    public final int compressionRounds;
    public final int finalRounds;
    public long tail = 0;
    public long totalLength = 0;
    public long v0;
    public long v1;
    public long v2;
    public long v3;

    public SipHasher(int compressionRounds, int finalRounds, long key0, long key1) {
        super(8);
        this.compressionRounds = compressionRounds;
        this.finalRounds = finalRounds;
        // The standard SipHash initialization constants are XORed with the two key halves, key0
        // into v0 and v2 and key1 into v1 and v3.
        this.v0 = 0x736f6d6570736575L ^ key0;
        this.v1 = 0x646f72616e646f6dL ^ key1;
        this.v2 = 0x6c7967656e657261L ^ key0;
        this.v3 = 0x7465646279746573L ^ key1;
    }

    public final void sipRound(int rounds) {
        for (int round = 0; round < rounds; round++) {
            long prevV0 = this.v0;
            long prevV1 = this.v1;
            this.v0 = prevV0 + prevV1;
            this.v2 += this.v3;
            this.v1 = Long.rotateLeft(prevV1, 13);
            this.v3 = Long.rotateLeft(this.v3, 16);
            long rotatedV1 = this.v1;
            long summedV0 = this.v0;
            this.v1 = rotatedV1 ^ summedV0;
            this.v3 ^= this.v2;
            this.v0 = Long.rotateLeft(summedV0, 32);
            long prevV2 = this.v2;
            long mixedV1 = this.v1;
            this.v2 = prevV2 + mixedV1;
            this.v0 += this.v3;
            this.v1 = Long.rotateLeft(mixedV1, 17);
            this.v3 = Long.rotateLeft(this.v3, 21);
            long rotatedV1Again = this.v1;
            long summedV2 = this.v2;
            this.v1 = rotatedV1Again ^ summedV2;
            this.v3 ^= this.v0;
            this.v2 = Long.rotateLeft(summedV2, 32);
        }
    }

    @Override
    public final HashCode makeHash() {
        // Only the low 8 bits of the byte count fit in the top byte of the last block. For 11
        // bytes, the 3 tail bytes fill bits 0 to 23 and 11 lands in bits 56 to 63.
        this.tail ^= this.totalLength << 56;
        this.v3 ^= this.tail;
        sipRound(this.compressionRounds);
        this.v0 ^= this.tail;
        // XOR with 255 marks the start of finalization, as the SipHash standard prescribes.
        this.v2 ^= 255;
        sipRound(this.finalRounds);
        return HashCode.fromLong(this.v0 ^ this.v1 ^ (this.v2 ^ this.v3));
    }

    @Override
    public final void process(ByteBuffer byteBuffer) {
        this.totalLength += 8;
        long block = byteBuffer.getLong();
        this.v3 ^= block;
        sipRound(this.compressionRounds);
        // Each block is XORed into v3 before the rounds and into v0 after them.
        this.v0 = block ^ this.v0;
    }

    @Override
    public final void processRemaining(ByteBuffer byteBuffer) {
        this.totalLength += byteBuffer.remaining();
        int shift = 0;
        while (byteBuffer.hasRemaining()) {
            // Each leftover byte sits 8 bits above the one before it; the 0xff mask stops a
            // negative byte from sign-extending into the higher bits.
            this.tail ^= (byteBuffer.get() & 0xffL) << shift;
            shift += 8;
        }
    }
}
