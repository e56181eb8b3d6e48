package unnamed;

import android.app.Application;
import android.content.Context;

/** Second holder of the application, set with AppContextHolder by TEApp.onCreate. */
public final class AppContext {
    public static Application instance;

    public static Application application;

    public static Context context;

    private AppContext() {}
}
