package unnamed;

import android.util.Base64;

/**
 * The string helpers EncryptedStringList calls: emptiness, and bytes written as Base64 text.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String encodeBytes(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
