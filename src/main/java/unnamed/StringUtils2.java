package unnamed;

import android.text.TextUtils;

/**
 * Null-safe string checks of the share models.
 */
public final class StringUtils2 {
    public static boolean isEmpty(CharSequence s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }
}
