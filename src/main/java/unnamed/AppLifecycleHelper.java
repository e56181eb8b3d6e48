package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/** The application and its debug switches, as the network, config and log engines read them. */
public final class AppLifecycleHelper {
    public static final String TAG = "AppLifecycleHelper";

    public static Application application;

    public static boolean debug;

    public static boolean debugMode;

    public static boolean logEnabled;

    private AppLifecycleHelper() {}

    /** Debug mode and logging follow the debuggable flag of the installed application. */
    public static void init(Application app) {
        application = app;
        debugMode = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        logEnabled = debugMode;
    }
}
