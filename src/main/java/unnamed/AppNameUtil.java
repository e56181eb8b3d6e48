package unnamed;

import android.content.Context;

/**
 * The app's name as the launcher shows it (its label).
 */
public final class AppNameUtil {
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
