package unnamed;

import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.libraryeva.listener.UploadCallback;

/**
 * Hands the recording's lasting URL to the upload callback, if there is one.
 */
public final class DelayedResultTask implements Runnable {
    public final PlatformEngine engine;
    public final UploadCallback callback;
    public final String url;

    public DelayedResultTask(PlatformEngine engine, UploadCallback callback, String url) {
        this.engine = engine;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onUploadCompleted(url);
        }
    }
}
