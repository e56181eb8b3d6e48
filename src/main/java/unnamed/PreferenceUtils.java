/*
 * Reads and writes booleans in the file named after the package plus "_preferences", the name
 * Android's default shared preferences use.
 */
package unnamed;

import android.content.Context;

/**
 * Flags kept in the app's default preferences file.
 */
public final class PreferenceUtils {
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background; the new value can be read at once.
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
