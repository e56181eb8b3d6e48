/*
 * Gives app code one entry point to a speech evaluation engine held by EvaluateEngine's singleton.
 * After init stores the application context, a caller starts a session with parameters and
 * callbacks, pushes audio frames through feedAudio while the engine accepts them, and ends with
 * stop or reset. getStatus exposes the engine's raw state number. Each call reads the engine's
 * fields directly, and start, stop and feedAudio turn exceptions into a false return instead of
 * throwing.
 */
package com.cyvonex.libraryeva;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;

import com.cyvonex.libraryeva.core.TrackListener;
import com.cyvonex.libraryeva.listener.EvaluateCallback;
import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvaluateParam;

import unnamed.EvaluateEngine;
import unnamed.MediaConstants;
import unnamed.TrackLogger;

@Keep
public class EvaluateService {

    /**
     * Lazily created single instance; volatile so that the double-checked locking in getService
     * publishes a fully built object to other threads.
     */
    private static volatile EvaluateService mInstance;

    private boolean mDebug;

    /**
     * Static context set by init to the application context, so no Activity is held; it stays null
     * until init runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context mAppContext;

    private EvaluateService() {
    }

    public static EvaluateService getService() {
        if (mInstance == null) {
            synchronized (EvaluateService.class) {
                if (mInstance == null) {
                    mInstance = new EvaluateService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Installs a process-wide listener in TrackLogger's static field, and a later call replaces
     * it.
     */
    public static void setTrakListener(TrackListener trakListener) {
        TrackLogger.listener = trakListener;
    }

    public boolean feedAudio(short[] audio) {
        try {
            EvaluateEngine engine = EvaluateEngine.getInstance();
            // audio is only queued while the engine is in state 2
            if (engine.engine == null || engine.state != 2) {
                return false;
            }
            // Returns the queue's offer result, so a refused frame gives the same false as an
            // inactive engine.
            return engine.messageQueue.offer(audio);
        } catch (Exception e) {
            return false;
        }
    }

    public int getStatus() {
        return EvaluateEngine.getInstance().state;
    }

    public void init(Context context, boolean debug) {
        this.mDebug = debug;
        String apiKey = MediaConstants.apiKey;
        mAppContext = context.getApplicationContext();
    }

    public void reset() {
        EvaluateEngine engine = EvaluateEngine.getInstance();
        // Does nothing before an engine exists; otherwise state goes to 0 before the engine itself
        // is reset, so feedAudio refuses frames from that point.
        if (engine.engine != null) {
            engine.state = 0;
            engine.engine.reset();
        }
    }

    public boolean start(EvaluateParam evaluateParam, EvaluateCallback callback) {
        return start(evaluateParam, callback, null);
    }

    public boolean stop() {
        try {
            EvaluateEngine evaluateEngine = EvaluateEngine.getInstance();
            // Returns true even when no engine was ever created, so true only means no exception
            // was thrown.
            if (evaluateEngine.engine != null) {
                evaluateEngine.engine.stop();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean start(EvaluateParam evaluateParam, EvaluateCallback callback, UploadCallback uploadCallback) {
        try {
            // The upload callback may be null, as the two-argument start passes it; any exception
            // from starting the engine becomes a false return.
            EvaluateEngine.getInstance().start(evaluateParam, callback, uploadCallback);
            String apiKey = MediaConstants.apiKey;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

}
