/*
 * Handles the result of a CDN upload made for a report. On failure it logs the report failure
 * against the engine's session and raises error -1000 on the engine. On success it writes the
 * returned URL as audioUrl into the report's view object. It then hands that JSON, or the fallback
 * JSON when the write fails, to the engine with the report key, and 100 ms later posts a
 * DelayedResultTask with the upload callback and URL on the engine's main handler.
 */
package unnamed;

import com.cyvonex.iscp.engine.internal.PlatformEngine;
import com.cyvonex.iscp.engine.report.callback.IscpCallback;
import com.cyvonex.libraryeva.listener.UploadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class CdnUploadCallback implements IscpCallback {
    public final PlatformEngine engine;
    public final String fallbackJson;
    public final JSONObject reportJson;
    public final String reportKey;
    public final UploadCallback uploadCallback;

    public CdnUploadCallback(PlatformEngine engine,
                             String fallbackJson,
                             JSONObject reportJson,
                             String topicName,
                             String reportKey,
                             UploadCallback uploadCallback) {
        this.engine = engine;
        this.fallbackJson = fallbackJson;
        this.reportJson = reportJson;
        this.reportKey = reportKey;
        this.uploadCallback = uploadCallback;
    }

    @Override
    public final void onFail() {
        String apiKey = MediaConstants.apiKey;
        String endString = "report fail";
        TrackLogger.logIscpStatus(endString, engine.sessionId);
        engine.notifyError(-1000, "upload to cdn fail");
    }

    @Override
    public final void onSuccess(Object url) {
        String urlString = (String) url;
        String finalJson = null;
        if (reportJson != null) {
            try {
                // A missing or non-object view entry throws JSONException, which leaves finalJson
                // null so the fallback is used; put edits reportJson in place, so toString
                // includes the URL.
                JSONObject viewJson = reportJson.getJSONObject("view");
                viewJson.put("audioUrl", urlString);
                finalJson = reportJson.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Fall back to the original report when the audio URL could not be added
        if (finalJson == null) {
            finalJson = fallbackJson;
        }

        String apiKey = MediaConstants.apiKey;
        engine.deliverResult(finalJson, reportKey, true);
        engine.mainHandler.postDelayed(new DelayedResultTask(engine, uploadCallback, urlString), 100L);
    }
}
