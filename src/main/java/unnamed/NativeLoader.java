package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeLoader {
    private static final String ANDROID_DLA_LIB_NAME = "pns-2.13.2.1-LogOnlineStandardCuumRelease_alijtca_plus";
    public static final AtomicBoolean loaded = new AtomicBoolean(false);

    public static synchronized void loadNativeLibrary() {
        // Only one caller at a time runs the load. Callers that arrive during a load wait for it
        // to finish.
        if (!loaded.get()) {
            System.loadLibrary(ANDROID_DLA_LIB_NAME);
            loaded.set(true);
        }
    }
}
