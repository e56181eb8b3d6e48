/*
 * Parses an HEVC decoder configuration record into a single buffer holding all its NAL units, each
 * prefixed with a start code, plus the NAL length size and, from the first SPS, the pixel aspect
 * ratio and codec string. It makes two passes over the NAL arrays: the first only sums sizes so
 * the buffer can be allocated once, and the second rewinds and copies. Any read past the end of
 * the input surfaces as a ParserException.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Codec-specific initialization data unit used for HEVC streams.
 */
public final class HevcConfig {
    public final float pixelAspectRatio;
    public final int nalLengthSize;
    public final String codecsString;
    public final List<byte[]> nalUnits;

    private HevcConfig(List<byte[]> nalUnits, int nalLengthSize, int width, int height, float pixelAspectRatio, @Nullable String codecsString) {
        this.nalUnits = nalUnits;
        this.nalLengthSize = nalLengthSize;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecsString = codecsString;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the fixed record header up to the byte that holds the length size.
            data.skipBytes(21);
            // The low two bits hold the length size minus one, so the stored size ranges from 1 to
            // 4.
            int lengthSizeMinusOne = data.readUnsignedByte() & 3;
            int numberOfArrays = data.readUnsignedByte();
            int csdStartPosition = data.getPosition();
            int csdLength = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Each unit needs 4 extra bytes for its start code; for example, units of 20
                    // and 8 bytes give 24 + 12 = 36.
                    csdLength = csdLength + 4 + nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }
            // Rewinds to the first array so the second pass reads the same layout again, this time
            // copying.
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[csdLength];
            int width = -1;
            int height = -1;
            float pixelAspectRatio = 1.0f;
            String codecsString = null;
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                // Drops the array's top flag bit, leaving the NAL unit type.
                int nalUnitType = data.readUnsignedByte() & 127;
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    byte[] startCode = NalUnitUtil.NAL_START_CODE;
                    System.arraycopy(startCode, 0, buffer, bufferPosition, startCode.length);
                    int nalStart = bufferPosition + startCode.length;
                    // Copies straight from the backing array at the current position; the skip
                    // below then moves past the bytes just copied.
                    System.arraycopy(data.getData(), data.getPosition(), buffer, nalStart, nalUnitLength);
                    // 33: sequence parameter set, only the first one is parsed
                    if (nalUnitType == 33 && j == 0) {
                        NalUnitUtil.H265SpsData spsInfo = NalUnitUtil.parseH265SpsNalUnit(buffer, nalStart, nalStart + nalUnitLength);
                        width = spsInfo.width;
                        height = spsInfo.height;
                        pixelAspectRatio = spsInfo.pixelWidthHeightRatio;
                        codecsString = CodecSpecificDataUtil.buildHevcCodecString(spsInfo.generalProfileSpace, spsInfo.generalTierFlag, spsInfo.generalProfileIdc, spsInfo.generalProfileCompatibilityFlags, spsInfo.constraintBytes, spsInfo.generalLevelIdc);
                    }
                    bufferPosition = nalStart + nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }
            // A record with no units yields an empty list rather than a zero-length buffer.
            List list = csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
            return new HevcConfig(list, lengthSizeMinusOne + 1, width, height, pixelAspectRatio, codecsString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
        }
    }
}
