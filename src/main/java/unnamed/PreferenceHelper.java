/*
 * Reads and writes booleans and strings in one private SharedPreferences file, common_sharepre.
 * The file is opened on the first call and cached in a static field that every method shares.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceHelper {
    public static SharedPreferences preferences;

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        // The context is used only on the first call; later calls reuse the cached instance
        // whatever context they pass.
        if (preferences == null) {
            preferences = context.getSharedPreferences("common_sharepre", Context.MODE_PRIVATE);
        }
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("common_sharepre", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        // apply updates memory at once and writes to disk in the background, so a read straight
        // afterwards already sees the new value.
        editor.apply();
    }

    public static void putString2(Context context, String key, String value) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("common_sharepre", Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
