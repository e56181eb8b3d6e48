package unnamed;

import android.content.Context;

public final class PermissionUtils {
    /**
     * True when every one of the permissions is granted.
     */
    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!PermissionChecker.isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }
}
