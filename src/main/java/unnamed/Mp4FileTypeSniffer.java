package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * A sniffer for mp4 and fragmented mp4 files.
 */
public final class Mp4FileTypeSniffer {

  /**
   * Brands, as four character codes, that are accepted in the file type box.
   */
  public static final int[] supportedBrands =
      new int[] {
          1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
          1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
          862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
          1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
          1885955686
  };

  public static final int BRAND_QUICKTIME = 0x71742020;
  public static final int BRAND_HEIC = 0x68656963;

  private Mp4FileTypeSniffer() {
    // Prevent instantiation.
  }

  /**
   * Returns whether data peeked from the current position in {@code input} looks like an mp4 file
   * with a compatible brand whose fragmentation matches {@code acceptFragmentedMp4}.
   *
   * @param input The extractor input from which data should be peeked.
   * @param acceptFragmentedMp4 Whether the input is expected to be fragmented.
   * @param acceptHeic Whether to accept the HEIC brand as compatible.
   * @return Whether the input appears to be in the expected mp4 format.
   * @throws IOException If an error occurs peeking from the input.
   */
  public static boolean sniff(ExtractorInput input, boolean acceptFragmentedMp4, boolean acceptHeic)
      throws IOException {
    // A length of -1 means unknown. The search is then capped at 4096 bytes.
    long inputLength = input.getLength();

    // Compare the input length with the unknown length (-1).
    int lengthBoolean = (inputLength < (long) -1)? -1 :
                        ((inputLength == (long) -1)? 0 : 1);

    // Cap the number of bytes that this method needs to read from the input in order to perform
    // the sniffing.
    int bytesToSearch = (int) ((lengthBoolean != 0 && inputLength <= 4096L)? inputLength : 4096L);
    boolean foundGoodFileType = false;
    boolean isFragmented = false;
    ParsableByteArray scratch = new ParsableByteArray(64);
    int bytesSearched = 0;
    // Ends when the limit is reached, when input runs out before a header, or when an atom passes
    // the limit.
    while (bytesSearched < bytesToSearch) {
      // Read an atom header.
      scratch.reset(8);
      // False means the input ended cleanly before a full header.
      if (!input.peekFully(scratch.getData(), 0, 8, true)) {
        break;
      }
      long atomSize = scratch.readUnsignedInt();
      int atomType = scratch.readInt();
      int headerSize;
      // A size of 1 means a 64-bit size follows the type field.
      if (atomSize == 1L) {
        // The extended size is stored in the next 8 bytes.
        input.peekFully(scratch.getData(), 8, 8);
        // Allows readLong to read bytes 8 to 15 of the scratch buffer.
        scratch.setLimit(16);
        atomSize = scratch.readLong();
        headerSize = 16;
      } else {
        if (atomSize == 0L) {
          // The atom extends to the end of the file.
          long endPosition = input.getLength();
          if (endPosition != -1L) {
            // With length 1000 and the peek position at 108 after the header, the size is 1000 -
            // 108 + 8 = 900, header included.
            atomSize = endPosition - input.getPeekPosition() + 8;
          }
        }
        headerSize = 8;
      }

      // A size of 0 on input of unknown length stays 0 and is rejected here.
      if (atomSize < headerSize) {
        // The file is invalid because the atom size is too small for its header.
        return false;
      }

      // Only the header is counted for moov. Its body is not skipped, so the next loop reads
      // moov's first child.
      bytesSearched += headerSize;

      if (atomType == 1836019574) { // moov
        // We have seen the moov atom. We increase the search size to make sure we don't miss an
        // mvex atom because the moov's size exceeds the search length.
        bytesToSearch += (int) atomSize;
        // Keeps the grown limit within a known input length.
        if ((lengthBoolean != 0) && (bytesToSearch > inputLength)) {
          bytesToSearch = (int) inputLength;
        }
        continue;
      } else if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
        // The movie is fragmented. We can stop searching.
        isFragmented = true;
        break;
      }

      // Only an atom whose whole body fits under the limit is read or skipped. Searched 8, size
      // 100, limit 4096: 8 + 92 = 100, so it fits.
      if (bytesSearched + atomSize - headerSize < bytesToSearch) {
        int bodySize = (int) (atomSize - headerSize);
        bytesSearched += bodySize;
        if (atomType == 1718909296) { // ftyp
          // The first 8 bytes hold the major brand and the minor version.
          if (bodySize < 8) {
            // The file is invalid because the ftyp atom does not contain a brand field.
            return false;
          }
          scratch.reset(bodySize);
          input.peekFully(scratch.getData(), 0, bodySize);
          // For a body of 16: slot 0 is the major brand, slot 1 the minor version, and slots 2 and
          // 3 are compatible brands.
          int brandsCount = bodySize / 4;
          for (int i = 0; i < brandsCount; i++) {
            if (i == 1) {
              // This index refers to the minorVersion, not a brand, so skip it.
              scratch.skipBytes(4);
            } else {
              int brand = scratch.readInt();
              if ((brand >>> 8) == (0x33677000 >>> 8) || (brand == BRAND_HEIC && acceptHeic)) {
                // Accept all brands starting with '3gp', and HEIC when requested.
                foundGoodFileType = true;
                break;
              } else if (isCompatibleBrand(brand)) {
                foundGoodFileType = true;
                break;
              }
            }
          }
          // An ftyp with no accepted brand rejects the input at once.
          if (!foundGoodFileType) {
            return false;
          }
        } else if (bodySize != 0) {
          // Moves the peek position past the body without reading it.
          input.advancePeekPosition(bodySize);
        }
      } else {
        // The atom body extends beyond the search limit.
        break;
      }
    }

    // Input with no ftyp fails. So does a fragmentation state that differs from the one expected.
    return foundGoodFileType && acceptFragmentedMp4 == isFragmented;
  }

  private static boolean isCompatibleBrand(int brand) {
    for (int supported: supportedBrands) {
      if (supported == brand)
        return true;
    }
    return false;
  }
}
