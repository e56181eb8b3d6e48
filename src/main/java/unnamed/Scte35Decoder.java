/*
 * Decodes one SCTE-35 splice info section from a buffer into Metadata holding one splice command.
 * A time offset adjuster is kept across calls and replaced whenever the buffer's subsample offset
 * differs from its own. Header fields are read with the bit reader, and the command body is parsed
 * from a second reader over the same bytes. Unknown command types give empty Metadata.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

public final class Scte35Decoder extends BufferMetadataDecoder {

    public final il1 sectionData = new il1();

    public final BitReader sectionHeader = new BitReader();

    /**
     * Null until the first decode, which always creates one.
     */
    public TimeOffsetAdjuster timeOffsetAdjuster;

    @Override
    public final Metadata decode(SampleInputBuffer inputBuffer, ByteBuffer byteBuffer) {
        SpliceCommand command;
        TimeOffsetAdjuster adjuster = this.timeOffsetAdjuster;
        boolean needsNewAdjuster = true;
        if (adjuster != null) {
            long offset;
            // The offset is read under the adjuster's own lock.
            synchronized (adjuster) {
                offset = adjuster.offset;
            }
            needsNewAdjuster = inputBuffer.subsampleOffset != offset;
        }
        if (needsNewAdjuster) {
            long timeUs = inputBuffer.timeUs;
            TimeOffsetAdjuster newAdjuster = new TimeOffsetAdjuster(timeUs);
            this.timeOffsetAdjuster = newAdjuster;
            newAdjuster.adjust(timeUs - inputBuffer.subsampleOffset);
        }
        byte[] data = byteBuffer.array();
        int limit = byteBuffer.limit();
        il1 parsableData = this.sectionData;
        parsableData.A(data, limit);
        BitReader bitReader = this.sectionHeader;
        bitReader.reset(data, limit);
        // 39 bits precede the 33-bit PTS adjustment.
        bitReader.skipBits(39);
        // The top bit is shifted to bit 32 and OR'd with the low 32 bits; for example, a top bit
        // of 1 with low bits of 0 gives 4294967296.
        long ptsAdjustment = ((long) bitReader.readBits(1) << 32) | bitReader.readBits(32);
        bitReader.skipBits(20);
        int commandLength = bitReader.readBits(12);
        int commandType = bitReader.readBits(8);
        // Header bits read so far total 39 + 33 + 20 + 12 + 8 = 112, that is 14 bytes, which is
        // where the command body starts.
        parsableData.D(14);
        // Types 0, 4, 5, 6 and 255 map to null, schedule, insert, time signal and private
        // commands; any other type leaves command null.
        if (commandType == 0) {
            command = new SpliceNullCommand();
        } else if (commandType == 255) {
            command = PrivateCommand.parseFromSection(parsableData, commandLength, ptsAdjustment);
        } else if (commandType != 4) {
            if (commandType == 5) {
                command = SpliceInsertCommand.parseFromSection(parsableData, ptsAdjustment, this.timeOffsetAdjuster);
            } else if (commandType != 6) {
                command = null;
            } else {
                command = TimeSignalCommand.parseFromSection(parsableData, ptsAdjustment, this.timeOffsetAdjuster);
            }
        } else {
            command = SpliceScheduleCommand.parseFromSection(parsableData);
        }
        return command == null ? new Metadata(new Metadata.Entry[0]) : new Metadata(command);
    }
}
