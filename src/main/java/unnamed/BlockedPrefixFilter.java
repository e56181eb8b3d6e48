package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * URL prefixes for which the container leaves its Activity as it is.
 */
public final class BlockedPrefixFilter {
    public static final ArrayList<String> blockedPrefixes = new ArrayList<>();

    public static boolean isUrlAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        for (String prefix : blockedPrefixes) {
            if (url.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }
}
