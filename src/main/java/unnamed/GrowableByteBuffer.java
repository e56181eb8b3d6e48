/*
 * Appendable byte store over a heap ByteBuffer that is replaced by a larger one when full. length
 * counts bytes written, and byte, bit and range reads check against length rather than capacity.
 * readBits takes its bit cursor in a one-element array so it can advance the caller's position.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class GrowableByteBuffer {
    public ByteBuffer buffer;
    public int length;

    public GrowableByteBuffer(int initialCapacity) {
        this.buffer = ByteBuffer.allocate(initialCapacity);
        this.length = 0;
    }

    public GrowableByteBuffer(byte[] initData) {
        this.buffer = ByteBuffer.wrap(initData);
        this.length = initData.length;
    }

    /**
     * Copies the old buffer from index 0 up to its limit into the new one and restores the old
     * position, so later puts continue at the same offset; newSize must be at least the old limit
     * or put overflows.
     */
    public void resize(int newSize) {
        ByteBuffer temp = ByteBuffer.allocate(newSize);
        int bufPos = buffer.position();
        ((Buffer) buffer).position(0);
        temp.put(buffer);
        ((Buffer) temp).position(bufPos);
        buffer = temp;
    }

    public byte getByte(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(String.format("Bad index: index=%d, length=%d",
                index, length));
        }
        return buffer.get(index);
    }

    /**
     * Bits are numbered from the least significant bit of each byte: bitIndex 10 reads byte 1 with
     * mask 1 << 2 = 0x04.
     */
    public boolean getBit(int bitIndex) {
        int index = bitIndex / 8;
        int shift = bitIndex % 8;
        return (getByte(index) & (1 << shift)) != 0;
    }

    public void putByte(int value) {
        // Growing by 1024 spare bytes avoids a reallocation on every single append.
        if (buffer.capacity() < length + 1) {
            resize(length + 1024);
        }
        buffer.put((byte) value);
        length += 1;
    }

    public void putBytes(byte[] values) {
        if (buffer.capacity() < length + values.length) {
            resize(length + values.length + 1024);
        }
        buffer.put(values);
        length += values.length;
    }

    /**
     * Builds the value least significant bit first, bit i adding 2^i: stream bits 1, 0, 1 give 1 +
     * 4 = 5. Only 32 bits fit in the int result.
     */
    public int readBits(int bitLength, int[] bitIndexRef) {
        int value = 0;
        int place = 1;
        int bitIndex = bitIndexRef[0];
        for (int i = 0; i < bitLength; i++) {
            if (getBit(bitIndex + i)) {
                value += place;
            }
            place *= 2;
        }
        bitIndexRef[0] += bitLength;
        return value;
    }

    /**
     * end is exclusive and start == end yields an empty array; the copy reads buffer.array()
     * directly, which both constructors' heap buffers provide.
     */
    public byte[] copyBytes(int start, int end) {
        int length = end - start;

        if (length < 0 || start < 0 || end > this.length) {
            throw new IllegalArgumentException(String.format("Bad range: beginIndex=%d, endIndex=%d, length=%d",
                start, end, this.length));
        }

        byte[] ret = new byte[length];
        if (length != 0) {
            System.arraycopy(buffer.array(), start, ret, 0, length);
        }
        return ret;
    }
}
