package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, made once, that MainThreadExecutor posts to.
 */
public final class HandlerProvider {
    private static Handler handler;

    private HandlerProvider() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
