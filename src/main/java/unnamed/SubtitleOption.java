/*
 * Holds one subtitle choice: an int code, a display label and a mutable isDefault flag, with three
 * NAME constants giving label strings.
 */
package unnamed;

public final class SubtitleOption {

    public static final String NAME_NONE = "无字幕";

    public static final String NAME_EN = "英文字幕";

    public static final String NAME_ZH_EN = "双语字幕";

    public final int code;

    public final String label;

    public boolean isDefault;

    public SubtitleOption(int code,
                          String label,
                          boolean isDefault) {
        this.code = code;
        this.label = label;
        this.isDefault = isDefault;
    }

}
