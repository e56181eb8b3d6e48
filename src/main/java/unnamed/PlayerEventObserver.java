/*
 * Consumes a stream of grouped events for an EvaluateEngine and handles the end of that stream.
 * Each group from onNext is moved to the main thread and passed to a new EventMessageObserver, and
 * group 0 is throttled first. Completion and error both reset the engine's state to 0 and clear
 * its engine reference. On error, if a callback is set, the throwable is first converted into an
 * EvError, sent to the callback and logged together with the engine kind.
 */
package unnamed;

import android.util.Log;

import com.cyvonex.libraryeva.exception.EvException;
import com.cyvonex.libraryeva.model.EvError;

import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.GroupedObservable;

public final class PlayerEventObserver implements Observer {

    public final EvaluateEngine playerState;

    public PlayerEventObserver(EvaluateEngine engine) {
        this.playerState = engine;
    }

    @Override
    public final void onCompleted() {
        String tag = LogTag.TAG;
        playerState.state = 0;
        playerState.engine = null;
    }

    @Override
    public final void onError(Throwable throwable) {
        if (playerState.callback != null) {
            EvError error = new EvError();
            // An EvException keeps its own code and message. Any other throwable gets code -1010.
            if (throwable instanceof EvException) {
                EvException e = (EvException) throwable;
                error.setCode(e.getCode());
                error.setMessage(e.getMessage());
            } else {
                error.setCode(-1010);
                if (null != throwable.getMessage()) {
                    error.setMessage(throwable.getMessage());
                }else {
                    // When the throwable has no message, its stack trace, cut to the first 300
                    // characters, becomes the message and is also sent to logIscpError.
                    try {
                        String eMessage = Log.getStackTraceString(throwable);
                        if (eMessage != null && eMessage.length() > 300) {
                            eMessage = eMessage.substring(0,300);
                        }
                        error.setMessage(eMessage);
                        TrackLogger.logIscpError(eMessage,"");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            playerState.callback.onError(error);
            error.getMessage();
            String tag = LogTag.TAG;
            // The engine is labelled "iscp" when it is an EvaluateEngine2 and "chivox" otherwise.
            TrackLogger.logVoiceEngine("error",error.getCode(),playerState.engine instanceof EvaluateEngine2 ? "iscp" : "chivox");
        }
        String tag = LogTag.TAG;
        // The reset happens whether or not a callback exists, so state is cleared on every error.
        playerState.state = 0;
        playerState.engine = null;
    }

    @Override
    public final void onNext(Object onNext) {
        GroupedObservable go = (GroupedObservable) onNext;
        // The group key must be an Integer, because the cast unboxes it.
        int what = (int) go.getKey();
        switch (what) {
            case 0:
                // Events of group 0 are throttled to at most one every 200 ms.
                go.onBackpressureDrop().sample(200L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new EventMessageObserver(playerState));
                break;
            default:
                go.observeOn(AndroidSchedulers.mainThread()).subscribe(new EventMessageObserver(playerState));
                break;
        }
    }


}
