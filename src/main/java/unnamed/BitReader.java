package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Reads bits most significant first within each byte, unlike `GrowableByteBuffer.getBit`.
 * `bitOffset` stays within 0..7.
 */
public final class BitReader {

  public byte[] data;

  public int byteOffset;
  public int bitOffset;
  // Limit (exclusive) in bytes of the data to read.
  public int limit;

  public BitReader() {
    data = Util.EMPTY_BYTE_ARRAY;
  }

  public BitReader(byte[] data) {
    this(data, data.length);
  }

  public BitReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /**
   * Sets the {@link #data} and resets the reading position.
   *
   * @param data The data to read.
   * @param limit The limit (exclusive) of the data to read.
   */
  public void reset(byte[] data, int limit) {
    this.data = data;
    byteOffset = 0;
    bitOffset = 0;
    this.limit = limit;
  }

  /**
   * Returns the number of bits that are left until the end.
   */
  public int bitsLeft() {
    // Example: limit 4, byteOffset 1, bitOffset 3 give 3*8 - 3 = 21 bits.
    return (limit - byteOffset) * 8 - bitOffset;
  }

  /** Returns the current byte offset. Must be called when the position is byte aligned. */
  public int getBytePosition() {
    Assertions.checkState(bitOffset == 0);
    return byteOffset;
  }

  /** Returns the current position in bits. */
  public int getBitPosition() {
    return byteOffset * 8 + bitOffset;
  }

  /**
   * Sets the reading position in bits.
   */
  public void setPosition(int position) {
    // Example: position 19 gives byteOffset 2, bitOffset 3.
    byteOffset = position / 8;
    bitOffset = position - (byteOffset * 8);
    checkInvariants();
  }

  /**
   * Skips bits and moves current reading position forward.
   *
   * @param n The number of bits to skip.
   */
  public void skipBits(int n) {
    byteOffset += (n / 8);
    bitOffset += (n % 8);
    // Carries an overflow into the byte offset. Example: bitOffset 6 plus 5 bits gives 11, then
    // byte +1 and bit 3.
    if (bitOffset > 7) {
      byteOffset++;
      bitOffset -= 8;
    }

    checkInvariants();
  }

  /**
   * Skips the bit at the current position.
   */
  public void skipBit() {
    if (++bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }
    checkInvariants();
  }

  /**
   * Reads a single bit.
   *
   * @return {@code true} if the bit is set, {@code false} otherwise.
   */
  public boolean readBit() {
    // Bit 0 of a byte is its top bit, 0x80.
    boolean returnValue = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
    skipBit();
    return returnValue;
  }

  /**
   * Reads bits, most significant bit first.
   *
   * @param numBits The number of bits to read.
   * @return An unsigned integer representing the value that was read.
   */
  public int readBits(int numBits) {
    if (numBits == 0) {
      return 0;
    }

    // Advanced first. The loop then consumes whole bytes while more than 8 pending bits remain,
    // shifting each above the bits still to come.
    bitOffset += numBits;

    int returnValue = 0;

    while (bitOffset > 8) {
      bitOffset -= 8;
      int nextByte = data[byteOffset++] & 0xFF;
      returnValue |= nextByte << bitOffset;
    }

    returnValue |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);

    // Keeps the low `numBits` bits and drops bits of the first byte that were already read.
    // Example: bitOffset 4, 12 bits keeps the low nibble of byte 0 and all of byte 1. With 32 bits
    // the mask is all ones.
    int value = returnValue & (0xFFFFFFFF >>> (32 - numBits));

    // A read ending exactly on a byte boundary moves to the next byte so that `bitOffset` stays
    // below 8.
    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }

    checkInvariants();

    return value;
  }

  /**
   * Reads the next {@code numBits} bits into {@code bitBuffer}, incrementing the offset.
   *
   * @param bitBuffer The array in which the bits should be placed.
   * @param numBits The number of bits that should be read.
   */
  public void readBits(byte[] bitBuffer, int numBits) {
    int numFullOutputBytes = numBits >> 3; // numBits / 8
    for (int i = 0; i < numFullOutputBytes; i++) {
      // Read from byteOffset & byteOffset + 1, shift them left by bitOffset, and combine them.
      bitBuffer[i] = (byte) ((data[byteOffset++] << bitOffset)
          | (data[byteOffset] & 0xFF) >> (8 - bitOffset));
    }

    int numBitsLeft = numBits & 7; // numBits % 8
    if (numBitsLeft == 0) {
      return;
    }

    // Clear the left-most numBitsLeft bits of the final byte.
    bitBuffer[numFullOutputBytes] &= 255 >> numBitsLeft;

    // The remaining bits straddle a byte boundary.
    if (bitOffset + numBitsLeft > 8) {
      // Read some bits from the byte at offset byteOffset, shifted left by bitOffset.
      bitBuffer[numFullOutputBytes] |= ((data[byteOffset++] & 0xFF) << bitOffset);
      // Subtract the bits of the byte that was consumed.
      bitOffset = bitOffset - 8;
    }

    bitOffset += numBitsLeft;
    // Write the remaining bits into the left-most bits of the final byte.
    bitBuffer[numFullOutputBytes] |= ((data[byteOffset] & 0xFF) >> (8 - bitOffset)) << (8 - numBitsLeft);

    if (bitOffset == 8) {
      bitOffset = 0;
      byteOffset++;
    }

    checkInvariants();
  }

  /** Reads {@code length} bytes into {@code buffer}. Must be called when the position is byte aligned. */
  public void readAlignedBytes(byte[] buffer, int length) {
    Assertions.checkState(bitOffset == 0);
    System.arraycopy(data, byteOffset, buffer, 0, length);
    byteOffset += length;
    checkInvariants();
  }

  /**
   * Equivalent to {@code skipBits(numBytes * 8)}, but for when the position is known to be byte
   * aligned.
   */
  public void skipBytes(int numBytes) {
    Assertions.checkState(bitOffset == 0);
    byteOffset += numBytes;
    checkInvariants();
  }

  public void checkInvariants() {
    // Being at `limit` is allowed only when aligned, that is, exactly at the end.
    Assertions.checkState(byteOffset >= 0
        && (byteOffset < limit || (byteOffset == limit && bitOffset == 0)));
  }

  /**
   * Moves the reading position to the start of the next byte.
   */
  public void byteAlign() {
    // Already aligned, so the position stays put.
    if (bitOffset == 0) {
      return;
    }
    bitOffset = 0;
    byteOffset++;
    checkInvariants();
  }

}
