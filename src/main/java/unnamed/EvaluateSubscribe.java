package unnamed;

import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvaluateParam;

import rx.Observable;
import rx.Subscriber;
import rx.observers.SerializedSubscriber;

/**
 * Starts an ISCP session when the engine's message stream is subscribed; the session's events
 * come from the recorder and the socket threads, one at a time.
 */
public final class EvaluateSubscribe implements Observable.OnSubscribe {
    public final EvaluateEngine2 engine;
    public final EvaluateParam param;
    public final UploadCallback uploadCallback;

    public EvaluateSubscribe(EvaluateEngine2 engine, EvaluateParam param, UploadCallback uploadCallback) {
        this.engine = engine;
        this.param = param;
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void call(Object subscriber) {
        engine.subscriber = new SerializedSubscriber((Subscriber) subscriber);
        EvaluateManager.instance.start(param, new ScoreCallback(engine), uploadCallback);
    }
}
