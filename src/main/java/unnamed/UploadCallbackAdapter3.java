/*
 * Forwards an IscpCallback result to an UploadCallback by posting a fail or complete runnable on
 * the engine's mainHandler, so the upload callback runs on that handler's thread. When
 * uploadCallback is null, neither method posts anything.
 */
package unnamed;

import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.iscp.engine.report.callback.IscpCallback;
import com.cyvonex.libraryeva.listener.UploadCallback;

public final class UploadCallbackAdapter3 implements IscpCallback {

    public final PlatformEngine engine;

    public final UploadCallback uploadCallback;

    public UploadCallbackAdapter3(PlatformEngine engine, UploadCallback uploadCallback) {
        this.engine = engine;
        this.uploadCallback = uploadCallback;
    }

    public final void onFail() {

        PlatformEngine engine = this.engine;

        UploadCallback uploadCallback = this.uploadCallback;

        if (uploadCallback != null) {
            engine.mainHandler.post(new UploadFailRunnable(engine,
                uploadCallback));
        }
        else {
            // This only dereferences engine, so a null engine still throws NullPointerException.
            engine.getClass();
        }
    }

    public final void onSuccess(Object obj) {
        // A result that is not a String throws ClassCastException here.
        String result = (String)obj;

        PlatformEngine engine = this.engine;

        UploadCallback uploadCallback = this.uploadCallback;

        if (uploadCallback != null) {
            engine.mainHandler.post(new UploadCompleteRunnable(engine,
                uploadCallback,
                result));
        }
        else {
            engine.getClass();
        }
    }
}
