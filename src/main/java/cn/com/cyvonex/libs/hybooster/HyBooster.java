package cn.com.cyvonex.libs.hybooster;

import android.content.Context;

import java.io.File;

/**
 * The offline package engine's entry: the app hands it its context at the start. Offline packages
 * themselves (download, release, URL mapping) are not written yet, so it maps no URL.
 */
public final class HyBooster {
    private static final HyBooster instance = new HyBooster();

    private Context context;
    private boolean debugMode;

    public static HyBooster getInstance() {
        return instance;
    }

    /** Starts without a platform config: no package list is fetched. */
    public void initWithoutConfig(Context context, String platformUrl, String appKey) {
        this.context = context.getApplicationContext();
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /** Where released offline packages live. */
    public File getOfflineRoot() {
        return context == null ? null : new File(context.getFilesDir(), "hybooster");
    }
}
