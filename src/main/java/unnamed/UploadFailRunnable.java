/*
 * Runs an upload callback's failure report; only the callback is kept, and the engine passed to
 * the constructor is not used.
 */
package unnamed;

import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.libraryeva.listener.UploadCallback;

public final class UploadFailRunnable implements Runnable {
    public final UploadCallback callback;

    public UploadFailRunnable(PlatformEngine engine, UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onUploadFailed();
    }
}
