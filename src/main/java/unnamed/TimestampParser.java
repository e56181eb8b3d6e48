/*
 * Reads a 33-bit timestamp from a packet at the given position, or returns -9223372036854775807
 * when the packet is too short, fails a header check or lacks the needed flag bits.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class TimestampParser {
    private TimestampParser() {
    }

    public static long readTimestamp(ParsableByteArray packet, int position, int pid) {
        packet.setPosition(position);
        if (packet.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int header = packet.readInt();
        if ((8388608 & header) != 0 || ((header >> 8) & 8191) != pid) {
            return -9223372036854775807L;
        }
        int adaptationFieldFlag = header & 32;
        if (adaptationFieldFlag == 0 || packet.readUnsignedByte() < 7 || packet.bytesLeft() < 7 || (packet.readUnsignedByte() & 16) != 16) {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        packet.readBytes(bytes, 0, 6);
        // Bytes 0 to 3 supply 32 bits and the top bit of byte 4 the last one, so the largest
        // result is 2^33 - 1.
        return (bytes[0] & 255L) << 25 | (bytes[1] & 255L) << 17 | (bytes[2] & 255L) << 9 | (bytes[3] & 255L) << 1 | ((bytes[4] & 255L) >> 7);
    }
}
