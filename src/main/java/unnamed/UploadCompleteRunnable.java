package unnamed;

import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.libraryeva.listener.UploadCallback;

/**
 * Reports the completed upload's path to callback on whichever thread runs it.
 */
public final class UploadCompleteRunnable implements Runnable {
    public final UploadCallback callback;
    public final String path;
    public UploadCompleteRunnable(PlatformEngine engine ,UploadCallback callback, String path) {
        this.callback = callback;
        this.path = path;
    }

    @Override
    public final void run() {
        callback.onUploadCompleted(path);
    }
}
