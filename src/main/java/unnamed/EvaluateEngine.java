/*
 * Singleton driving one speech-evaluation session at a time. start accepts only state 0. It takes
 * the engine from EngineProvider, sets state 1, keeps the callback, and subscribes to the engine's
 * message stream, grouped by MessageGroupSelector and observed on the Android main thread.
 * dispatchMessage turns each message into state changes and callback calls: started sets 2, stoped
 * sets 3 and records stopTime, result is forwarded and its latency logged, and volume is
 * forwarded. All of these share state, callback, engine and stopTime.
 */
package unnamed;

import com.cyvonex.libraryeva.listener.EvaluateCallback;
import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvError;
import com.cyvonex.libraryeva.model.EvMessage;
import com.cyvonex.libraryeva.model.EvResult;
import com.cyvonex.libraryeva.model.EvaluateParam;

import java.util.concurrent.LinkedBlockingQueue;

import rx.android.schedulers.AndroidSchedulers;

public final class EvaluateEngine {

    public EvaluateCallback callback;
    /**
     * Raw-typed queue, cleared at every accepted start.
     */
    public final LinkedBlockingQueue messageQueue = new LinkedBlockingQueue();
    public EvaluateEngine2 engine;
    // 0: idle, 1: starting, 2: recording, 3: recording stopped
    public int state = 0;
    /**
     * Set when a stoped message arrives; result latency is measured from it. A result with no stop
     * earlier in the same session is measured from an older stop, or from 0.
     */
    public long stopTime;
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed engine.
     */
    public static volatile EvaluateEngine instance;

    private EvaluateEngine() {
    }

    public static void dispatchMessage(EvaluateEngine evaluateEngine, EvMessage message, EvaluateCallback evaluateCallback) {
        if (message == null) {
            return;
        }

        switch (message.getType()) {
            case started:
                // The state changes even when no callback is supplied, so later start calls are
                // still refused.
                evaluateEngine.state = 2;
                 if (evaluateCallback != null) {
                     evaluateCallback.onRecordStart();
                 }
                break;
            case stoped:
                evaluateEngine.state = 3;
                if (evaluateCallback != null) {
                    evaluateCallback.onRecordStop();
                }
                evaluateEngine.stopTime = System.currentTimeMillis();
                break;
            case result:
                if (evaluateCallback != null) {
                    // A result message must carry an EvResult; any other value throws
                    // ClassCastException here.
                    EvResult result = (EvResult) message.getValue();
                    evaluateCallback.onResult(result);
                    long duration = System.currentTimeMillis() - evaluateEngine.stopTime;

                    // For constant-type parameters only the final result is logged; every other
                    // parameter type logs each result.
                    if (result.isLast() || !result.getParam().isConstantType()) {
                        String engineName = evaluateEngine.engine instanceof EvaluateEngine2 ? "iscp" : "chivox";
                        TrackLogger.logVoiceEngine("success", duration, engineName);
                    }
                }
                break;
            case volume:
                if (evaluateCallback != null) {
                    Object value = message.getValue();
                    // The value is unboxed from Float; a null value would throw
                    // NullPointerException.
                    evaluateCallback.onVolume(((Float) value));
                }
                break;
            default:
                break;
        }
    }

    public static EvaluateEngine getInstance() {
        if (instance == null) {
            synchronized (EvaluateEngine.class) {
                if (instance == null) {
                    instance = new EvaluateEngine();
                }
            }
        }
        return instance;
    }

    public final void start(EvaluateParam param, EvaluateCallback evaluateCallback, UploadCallback uploadCallback) {
        // Any state other than 0 (starting, recording or stopped) rejects the call with code
        // -1002. The rejection is reported only if a callback exists.
        if (this.state != 0) {
            if (evaluateCallback != null) {
                EvError error = new EvError();
                error.setCode(-1002);
                error.setMessage("can not start when the engin is in running");
                String token = MediaConstants.apiKey;
                TrackLogger.logIscpStatus("can not start when the engin is in running：" + this.state, "");

                evaluateCallback.onError(error);
            }
        } else {
            this.messageQueue.clear();
            this.engine = EngineProvider.engine;
            // With no engine from the provider, start fails with -1009 and leaves the state at 0,
            // so a later call can try again.
            if (this.engine == null) {
                if (evaluateCallback != null) {
                    EvError error = new EvError();
                    error.setCode(-1009);
                    error.setMessage("can not start when the engin is in running");

                    evaluateCallback.onError(error);
                }
                return;
            }
            TrackLogger.logIscpStatus("start is called and local time is " + TimeUtils.currentTime(), "");
            // The state is set before subscribing, so a second start made while this one is in
            // progress is refused.
            this.state = 1;
            this.callback = evaluateCallback;
            EvaluateEngine2 engine = this.engine;

            // observeOn(AndroidSchedulers.mainThread()) makes PlayerEventObserver receive the
            // grouped messages on the UI thread.
            engine.start(param, uploadCallback).groupBy(new MessageGroupSelector(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayerEventObserver(this));
        }
    }
}
