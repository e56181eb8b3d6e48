/*
 * RxJava observer that hands each EvMessage to the static EvaluateEngine.dispatchMessage, together
 * with the engine and its callback. Completion and errors are ignored.
 */
package unnamed;

import com.cyvonex.libraryeva.model.EvMessage;

import rx.Observer;

public final class EventMessageObserver implements Observer<EvMessage> {
    public final EvaluateEngine engine;

    public EventMessageObserver(EvaluateEngine engine) {
        this.engine = engine;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
    }

    public void onNext(EvMessage evMessage) {
        EvaluateEngine.dispatchMessage(this.engine, evMessage, this.engine.callback);
    }
}
