/*
 * Precomputes, when the class loads, a table that gives every byte value its two lowercase hex
 * digits. Each entry keeps the high digit's character in bits 8 and up and the low digit's
 * character in the low 8 bits, so a writer can emit both characters from one lookup.
 */
package unnamed;

public abstract class HexCodec {
    public static final int[] hexLowerPairs;

    static {
        int i4 = 0;
        int[] iArr = new int[256];
        for (int i5 = 0; i5 < 256; i5++) {
            // i5 >> 4 takes the high nibble and i5 & 15 the low one; for 171 these are 10 and 11,
            // giving ('a' << 8) | 'b'.
            iArr[i5] = ("0123456789abcdef".charAt(i5 >> 4) << 8) | "0123456789abcdef".charAt(i5 & 15);
        }
        hexLowerPairs = iArr;
        int[] iArr2 = new int[256];
        for (int i6 = 0; i6 < 256; i6++) {
            iArr2[i6] = ("0123456789ABCDEF".charAt(i6 >> 4) << 8) | "0123456789ABCDEF".charAt(i6 & 15);
        }
        int[] iArr3 = new int[256];
        for (int i7 = 0; i7 < 256; i7++) {
            iArr3[i7] = -1;
        }
        int i8 = 0;
        int i9 = 0;
        while (true) {
            if (i8 >= "0123456789abcdef".length()) {
                break;
            }
            iArr3["0123456789abcdef".charAt(i8)] = i9;
            i8++;
            i9++;
        }
        int i10 = 0;
        while (true) {
            if (i10 >= "0123456789ABCDEF".length()) {
                break;
            }
            iArr3["0123456789ABCDEF".charAt(i10)] = i10;
            i10++;
        }
        long[] jArr = new long[256];
        for (int i11 = 0; i11 < 256; i11++) {
            jArr[i11] = -1;
        }
        int i12 = 0;
        int i13 = 0;
        while (true) {
            if (i12 >= "0123456789abcdef".length()) {
                break;
            }
            jArr["0123456789abcdef".charAt(i12)] = (long) i13;
            i12++;
            i13++;
        }
        int i14 = 0;
        while (true) {
            if (i4 >= "0123456789ABCDEF".length()) {
                break;
            }
            jArr["0123456789ABCDEF".charAt(i4)] = (long) i14;
            i4++;
            i14++;
        }
    }
}
