package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Column indices parsed from an SSA "Format:" line.
 */
public final class SsaStyleFormat {

    /**
     * The start index.
     */
    public final int startIndex;
    /**
     * The end index.
     */
    public final int endIndex;
    /**
     * The style index, or -1 if absent.
     */
    public final int styleIndex;
    /**
     * The text index.
     */
    public final int textIndex;
    /**
     * The total number of fields.
     */
    public final int fieldCount;

    private SsaStyleFormat(
            int startIndex, int endIndex, int styleIndex, int textIndex, int formatSize) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = formatSize;
    }

    /**
     * Parses the given {@code formatLine} and constructs an SsaStyleFormat
     * instance if it is valid.
     */
    public static SsaStyleFormat parse(String formatLine) {
        // Callers must pass a line that begins with the case-sensitive "Format:".
        Assertions.checkArgument(
                formatLine.startsWith("Format:"));

        // "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and
        // fieldCount 5; a bare "Format:" gives no fields.
        String[] fields =
                TextUtils.split(formatLine.substring("Format:".length()), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < fields.length; i++) {
            // Names are trimmed and ASCII lower-cased, so " Start" and "START" both match; a
            // repeated name keeps its last position.
            switch (com.google.common.base.Ascii.toLowerCase(fields[i].trim())) {
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                default:
                    break;
            }
        }
        // Start, End and Text are required and null is returned without them; Style is optional
        // and stays -1.
        return (startIndex == -1
                    || endIndex == -1
                    || textIndex == -1)
                ? null
                : new SsaStyleFormat(
                startIndex, endIndex, styleIndex, textIndex, fields.length);
    }
}
