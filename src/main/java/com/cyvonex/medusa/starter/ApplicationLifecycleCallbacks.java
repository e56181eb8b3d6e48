package com.cyvonex.medusa.starter;

import android.app.Application;
import android.content.res.Configuration;

/** A start-up proxy: the Application hands it its own lifecycle calls. */
public interface ApplicationLifecycleCallbacks {
    void onCreate(Application application);

    void onTrimMemory(int level);

    void onLowMemory();

    void onConfigurationChanged(Configuration newConfig);
}
