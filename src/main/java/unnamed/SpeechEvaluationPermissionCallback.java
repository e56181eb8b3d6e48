/*
 * Handles the outcome of a recording-permission request for speech evaluation. On success it logs
 * a success event and starts evaluation with the session id and channel given at construction. On
 * denial it logs an error event and sends error code 10002 to the JavaScript side through
 * invokeJsMethod. The never-ask-again case does the same and also shows a dialog directing the
 * user to settings.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.cyvonex.app.lib.speechevaluation.model.ErrorCodeForH5;
import com.cyvonex.app.lib.speechevaluation.module.Speecheva;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

import org.json.JSONObject;

public final class SpeechEvaluationPermissionCallback implements OnRequestPermissionResult {

    public final Speecheva speecheva;
    public final String sessionId;
    public final int channel;

    public SpeechEvaluationPermissionCallback(Speecheva speecheva, String sessionId, int channel) {
        this.speecheva = speecheva;
        this.sessionId = sessionId;
        this.channel = channel;
    }

    @Override
    public final void onPermissionRequestDenied() {
        ErrorCodeForH5 data = new ErrorCodeForH5(10002, "无录音权限");

        JSONObject errorJson = null;

        try {
            // Gson writes the error object as JSON text, which is then parsed into a JSONObject.
            // If either step fails, errorJson stays null and null is sent on.
            errorJson = new JSONObject(new Gson().toJson(data));
        } catch (Exception ignored) {
        }

        Analytics.track("sppecheva/start", "error", "");

        speecheva.invokeJsMethod("speecheva", "error", errorJson, null);
    }

    @Override
    public final void onPermissionRequestNeverAskAgain() {
        ErrorCodeForH5 data = new ErrorCodeForH5(10002, "无录音权限");

        JSONObject errorJson = null;

        try {
            errorJson = new JSONObject(new Gson().toJson(data));
        } catch (Exception ignored) {
        }

        Analytics.track("sppecheva/start", "error", "");

        speecheva.invokeJsMethod("speecheva", "error", errorJson, null);
        // The context must be an Activity here; any other context type throws ClassCastException.
        SettingsDialogs.showGoToSettingsDialog((Activity) speecheva.getContext(), "开启麦克风权限后，才能听到宝贝的声音哦");
    }

    @Override
    public final void onPermissionRequestSuccess() {
        Analytics.trackSuccess("sppecheva/start");

        speecheva.start(sessionId, channel);

    }
}
