/*
 * Handles three message codes on the given Looper. 1001 and 1002 report error -1004 with an init
 * or a wait timeout text and then reset the engine. 1003 stops recording and logs that against the
 * engine's session id.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvonex.iscp.engine.internal.PlatformEngine;

public final class IscpMessageHandler extends Handler {

    public final PlatformEngine engine;

    public IscpMessageHandler(PlatformEngine engine, Looper looper) {
        super(looper);
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message msg) {
        // Codes other than 1001, 1002 and 1003 fall through the switch and are ignored.
        switch (msg.what) {
            case 1002: {
                engine.notifyError(-1004, "MESSAGE_WAIT_TIMEOUT");
                engine.reset();
                String tag = IscpLog.TAG;
                break;
            }
            case 1003: {
                engine.stopRecording(false);
                TrackLogger.logIscpStatus("max vad time is reaching, stop is called", engine.sessionId);
                break;
            }
            case 1001: {
                String tag = IscpLog.TAG;
                engine.notifyError(-1004, "MESSAGE_INIT_TIMEOUT");
                engine.reset();
                break;
            }
        }
    }
}
