/*
 * Adapts the ISCP engine's evaluate callback into EvMessages sent through EvaluateEngine2. Start,
 * volume and stop become plain messages, a result string is parsed into an EvResult and sent, and
 * errors go to the engine's subscriber. The subscriber is completed after a last result, or after
 * any result when the parameters are not of the constant type. Result JSON that cannot be parsed
 * becomes error -1008.
 */
package unnamed;

import com.cyvonex.iscp.engine.internal.ISCPService;
import com.cyvonex.libraryeva.exception.EvException;
import com.cyvonex.libraryeva.model.EvMessage;
import com.cyvonex.libraryeva.model.EvMessageType;
import com.cyvonex.libraryeva.model.EvResult;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * Turns the ISCP engine's events into the library's messages; the last score (or an error) ends
 * the stream.
 */
public final class ScoreCallback implements ISCPService.EvaluateCallback {
    public final EvaluateEngine2 engine;

    public ScoreCallback(EvaluateEngine2 engine) {
        this.engine = engine;
    }

    @Override
    public void onRecordStart() {
        engine.sendMessage(new EvMessage(EvMessageType.started));
    }

    @Override
    public void onVolume(float volume) {
        engine.sendMessage(new EvMessage(EvMessageType.volume, volume));
    }

    @Override
    public void onRecordStop() {
        engine.sendMessage(new EvMessage(EvMessageType.stoped));
    }

    @Override
    public void onResult(String result, String recordPath, String audioPath) {
        EvResult evResult;
        // A parse failure goes through onError rather than being sent as a result, so the stream
        // ends in an error instead of carrying an empty score.
        try {
            evResult = EvaluateEngine2.parseResult(engine, new JSONObject(result), recordPath, audioPath);
        } catch (JSONException e) {
            onError(-1008, "bad result: " + e.getMessage());
            return;
        }
        engine.sendMessage(new EvMessage(EvMessageType.result, evResult));
        // The subscriber is read once into a local, so the null check and the call below use the
        // same object.
        Subscriber subscriber = engine.subscriber;
        // For example, with the constant type a result that is not last leaves the stream open for
        // more scores, while any other type ends it after its first result.
        if (subscriber != null && (evResult.isLast() || !engine.param.isConstantType())) {
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError(int code, String message) {
        Subscriber subscriber = engine.subscriber;
        if (subscriber != null) {
            subscriber.onError(new EvException(code, message));
        }
    }
}
