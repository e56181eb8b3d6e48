package unnamed;

import android.app.Application;
import android.content.Context;

/** The application, set by TEApp.onCreate before anything else runs. */
public final class AppContextHolder {
    public static Application appContext;

    public static Context context;

    /** Whether the app runs as a debug build: the speech evaluation's debug flag. */
    public static boolean appConfig;

    private AppContextHolder() {}
}
