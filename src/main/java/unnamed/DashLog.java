package unnamed;

import com.google.android.exoplayer2.util.Log;

/** Logs the media pieces' failures through the media library's log. */
public final class DashLog {
    public static void error(String message, Throwable throwable) {
        Log.e("DashLog", message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        error(message, throwable);
    }
}
