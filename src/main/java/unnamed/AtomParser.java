/*
 * Parses a binary container into a list of SourceSet mesh descriptions, or returns null when
 * anything is malformed. A header byte and a four-byte tag decide whether the atom data follows
 * as-is or must first be inflated from raw deflate. Atoms are then walked by their size prefix,
 * and only mesh atoms are decoded. Each mesh atom holds a float table, five-column entries that
 * index that table, and meshes that index the entries, all bit-packed as zigzag deltas and read
 * through a BitReader over the same byte array.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.zip.Inflater;

public final class AtomParser {
    private AtomParser() {
    }

    /**
     * Returns one SourceSet per mesh atom in order, an empty list when there are no mesh atoms,
     * and null on a bad header, an atom size that leaves the buffer, or any count or index out of
     * range. The input's read position is advanced; on the deflate path the atoms are read from a
     * new buffer instead.
     */
    public static ArrayList parseAtoms(ParsableByteArray input) {
        ParsableByteArray buffer = input;
        // The first byte must be zero; the seven bytes after it are not used.
        if (input.readUnsignedByte() != 0) {
            return null;
        }
        input.skipBytes(7);
        int magic = input.readInt();
        // 'dfl8': deflate-compressed payload
        if (magic == 1684433976) {
            ParsableByteArray inflated = new ParsableByteArray();
            // true selects raw deflate with no zlib header; end() runs on every path, including
            // when inflate throws, so the native inflater state is always released.
            Inflater inflater = new Inflater(true);
            try {
                if (Util.inflate(input, inflated, inflater)) {
                    inflater.end();
                    buffer = inflated;
                } else {
                    inflater.end();
                    return null;
                }
            } catch (Throwable th) {
                inflater.end();
                throw th;
            }
        } else if (magic != 1918990112) { // 'raw '
            return null;
        }
        // position holds the start of the current atom; the loop ends when it reaches the limit
        // exactly.
        ArrayList arrayList = new ArrayList();
        int position = buffer.getPosition();
        int limit = buffer.limit();
        while (position < limit) {
            // The size prefix is counted from the atom's start, so it includes its own four bytes.
            // A size of zero or less gives an end that is not past position, fails the check
            // below, and so cannot leave the loop stuck.
            int atomEnd = buffer.readInt() + position;
            if (atomEnd > position && atomEnd <= limit) {
                // atoms other than 'mesh' are skipped
                if (buffer.readInt() != 1835365224) {
                    buffer.setPosition(atomEnd);
                    position = atomEnd;
                    continue;
                }
                int valueCount = buffer.readInt();
                SourceSet sourceSet = null;
                // Counts outside these bounds leave sourceSet null, which makes the whole parse
                // return null.
                if (valueCount >= 0 && valueCount <= 10000) {
                    float[] values = new float[valueCount];
                    for (int i3 = 0; i3 < valueCount; i3++) {
                        values[i3] = Float.intBitsToFloat(buffer.readInt());
                    }
                    int entryCount = buffer.readInt();
                    if (entryCount >= 0 && entryCount <= 32000) {
                        // Bits per column index are ceil(log2(valueCount * 2)), which leaves room
                        // for the zigzag sign bit; for 100 values, log2(200) is about 7.64, so
                        // each index takes 8 bits.
                        int valueIndexBits = (int) Math.ceil(Math.log(valueCount * 2) / Math.log(2.0d));
                        // The bit reader works on the same backing array from the current byte, so
                        // its reads do not move buffer's position; that is why the atom end is set
                        // explicitly after decoding.
                        BitReader bitReader = new BitReader(buffer.getData());
                        bitReader.setPosition(buffer.getPosition() * 8);
                        float[] entries = new float[entryCount * 5];
                        // Last decoded index for each of the five columns, starting at 0; each new
                        // index is that value plus a signed delta.
                        int[] lastIndices = new int[5];
                        int i4 = 0;
                        int i5 = 0;
                        decode:
                        while (true) {
                            if (i4 < entryCount) {
                                // indices are zigzag-encoded deltas
                                for (int i6 = 0; i6 < 5; i6++) {
                                    int i7 = lastIndices[i6];
                                    int readBits = bitReader.readBits(valueIndexBits);
                                    // Zigzag decode: raw 0, 1, 2, 3 map to 0, -1, 1, -2, and raw 5
                                    // gives -3.
                                    int i8 = i7 + ((-(readBits & 1)) ^ (readBits >> 1));
                                    if (i8 >= valueCount || i8 < 0) {
                                        break decode;
                                    }
                                    // Each entry stores five floats; the first three later become
                                    // a position and the last two a texture coordinate.
                                    entries[i5] = values[i8];
                                    lastIndices[i6] = i8;
                                    i5++;
                                }
                                i4++;
                            } else {
                                // Rounds the bit position up to a byte boundary before the 32-bit
                                // mesh count, e.g. 83 becomes 88.
                                bitReader.setPosition((bitReader.getBitPosition() + 7) & (-8));
                                // The product below is done in long so a very large count cannot
                                // overflow; a negative count means the top bit was set.
                                int meshCount = bitReader.readBits(32);
                                // each mesh header takes at least 48 bits
                                if (meshCount < 0 || (long) meshCount * 48 > (long) limit * 8 - bitReader.getBitPosition()) {
                                    break decode;
                                }
                                MeshSource[] meshSources = new MeshSource[meshCount];
                                int i9 = 0;
                                while (true) {
                                    if (i9 < meshCount) {
                                        int meshId = bitReader.readBits(8);
                                        int meshMode = bitReader.readBits(8);
                                        int indexCount = bitReader.readBits(32);
                                        if (indexCount >= 0 && indexCount <= 128000) {
                                            // Entry indices take ceil(log2(entryCount * 2)) bits
                                            // and are zigzag deltas from a running index that
                                            // restarts at 0 for each mesh.
                                            int entryIndexBits = (int) Math.ceil(Math.log(entryCount * 2) / Math.log(2.0d));
                                            // Each index yields one vertex, made of three position
                                            // floats and two texture-coordinate floats copied from
                                            // the referenced entry.
                                            float[] positions = new float[indexCount * 3];
                                            float[] texCoords = new float[indexCount * 2];
                                            int entryIndex = 0;
                                            for (int i11 = 0; i11 < indexCount; i11++) {
                                                int readBits6 = bitReader.readBits(entryIndexBits);
                                                entryIndex += (-(readBits6 & 1)) ^ (readBits6 >> 1);
                                                if (entryIndex < 0 || entryIndex >= entryCount) {
                                                    break decode;
                                                }
                                                int i12 = i11 * 3;
                                                int i13 = entryIndex * 5;
                                                positions[i12] = entries[i13];
                                                positions[i12 + 1] = entries[i13 + 1];
                                                positions[i12 + 2] = entries[i13 + 2];
                                                int i14 = i11 * 2;
                                                texCoords[i14] = entries[i13 + 3];
                                                texCoords[i14 + 1] = entries[i13 + 4];
                                            }
                                            meshSources[i9] = new MeshSource(meshId, positions, texCoords, meshMode);
                                            i9++;
                                        } else {
                                            break decode;
                                        }
                                    } else {
                                        // Only reaching this point, after all meshes decode,
                                        // produces a non-null result.
                                        sourceSet = new SourceSet(meshSources);
                                        break decode;
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failure inside a mesh atom rejects the whole input rather than skipping that
                // atom.
                if (sourceSet == null) {
                    return null;
                }
                arrayList.add(sourceSet);
                // Resumes at the atom's declared end, so bits left after the last mesh are
                // ignored.
                buffer.setPosition(atomEnd);
                position = atomEnd;
            } else {
                // An atom end that is not forward or lies past the limit aborts with null.
                return null;
            }
        }
        return arrayList;
    }
}
