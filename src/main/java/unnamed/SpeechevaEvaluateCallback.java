/*
 * Forwards the evaluation engine's callbacks to the page as speecheva events through
 * invokeJsMethod. Start and stop carry no parameters, and volume carries a one-key JSON object.
 * Error and result objects are first mapped through ErrorCodeForH5 and transformResult, then
 * serialized with Gson and reparsed into a JSONObject.
 */
package unnamed;

import com.google.gson.Gson;
import com.cyvonex.app.lib.speechevaluation.model.ErrorCodeForH5;
import com.cyvonex.app.lib.speechevaluation.module.Speecheva;
import com.cyvonex.libraryeva.listener.EvaluateCallback;
import com.cyvonex.libraryeva.model.EvError;
import com.cyvonex.libraryeva.model.EvResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An evaluation's events, as the page hears them: speecheva.did_start, volume, did_stop, result
 * and error.
 */
public final class SpeechevaEvaluateCallback implements EvaluateCallback {
    public final Speecheva speecheva;

    public SpeechevaEvaluateCallback(Speecheva speecheva) {
        this.speecheva = speecheva;
    }

    @Override
    public void onRecordStart() {
        speecheva.invokeJsMethod("speecheva", "did_start", null, null);
    }

    @Override
    public void onVolume(float volume) {
        JSONObject params = new JSONObject();
        try {
            // The float widens to a double; a NaN or infinite volume makes put throw, and the
            // event goes out with an empty object.
            params.put("volume", volume);
        } catch (JSONException ignored) {
        }
        speecheva.invokeJsMethod("speecheva", "volume", params, null);
    }

    @Override
    public void onRecordStop() {
        speecheva.invokeJsMethod("speecheva", "did_stop", null, null);
    }

    @Override
    public void onError(EvError error) {
        speecheva.invokeJsMethod("speecheva", "error", toJson(ErrorCodeForH5.getError(error)), null);
    }

    @Override
    public void onResult(EvResult result) {
        speecheva.invokeJsMethod("speecheva", "result", toJson(speecheva.transformResult(result)), null);
    }

    /**
     * If the serialized text is not a JSON object, as Gson's "null" for a null value is not, the
     * event carries null parameters.
     */
    private static JSONObject toJson(Object value) {
        try {
            return new JSONObject(new Gson().toJson(value));
        } catch (JSONException e) {
            return null;
        }
    }
}
