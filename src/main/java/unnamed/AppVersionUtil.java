package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionUtil {

    /** The app's version name, or "" when the package lookup fails. */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The app's version code, or 0 when the package lookup fails. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The app's version name, read from the application context. */
    public static String getAppVersionName() {
        return getAppVersion(AppContextHolder.appContext);
    }

    /** The app's version code, read from the application context. */
    public static int getAppVersionCode() {
        return getVersionCode(AppContextHolder.appContext);
    }
}
