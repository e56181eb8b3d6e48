package unnamed;

import android.util.Log;

/**
 * Writes a line to the app log, under the tag or the context's class name.
 */
public final class AppLogger {
    public static void log(Object tag, String message) {
        Log.i(tag instanceof String ? (String) tag : String.valueOf(tag == null ? null : tag.getClass().getSimpleName()), message);
    }
}
