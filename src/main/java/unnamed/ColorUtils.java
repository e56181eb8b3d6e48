package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colours that pages send as text ("#RRGGBB", "#AARRGGBB" or a colour name).
 */
public final class ColorUtils {
    /** A missing or unreadable colour is transparent. */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
