/*
 * Permission action that, when invoked, starts a speech evaluation. It resets the shared
 * EvaluateService if it is busy, builds an EvaluateParam from the reference text and fixed
 * recording settings, and starts the service with callbacks that report to the presenter and the
 * record listener.
 */
package unnamed;

import com.cyvonex.app.media.h5media.adapter.RecordResultListener;
import com.cyvonex.app.media.h5media.service.VlogSpeechServices;
import com.cyvonex.libraryeva.EvaluateService;
import com.cyvonex.libraryeva.model.EvaluateParam;
import com.cyvonex.libraryeva.model.RefTextType;
import com.cyvonex.vipenglish.commonui.permisson.Action;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpeechEvaluateAction implements Action {
    public final EvaluateSessionManager presenter;
    public final String refText;
    public final int maxRecordSeconds;
    public final RefTextType refTextType;
    public final boolean useMp3;
    public final VlogSpeechServices.RecordListener recordListener;

    public SpeechEvaluateAction(EvaluateSessionManager presenter, String refText, RefTextType refTextType,
                                RecordResultListener listener) {
        this.presenter = presenter;
        this.refText = refText;
        // Recording is capped at 20 seconds, which onAction converts to 20000 ms.
        this.maxRecordSeconds = 20;
        this.refTextType = refTextType;
        // Fixed to true for every instance.
        this.useMp3 = true;
        this.recordListener = listener;
    }

    @Override
    public final void onAction(Object permissions) {
        EvaluateParam param;
        String speechText = refText;
        EvaluateSessionManager presenter = this.presenter;
        // Any non-zero status counts as busy, so the service is reset before the new start.
        if (EvaluateService.getService().getStatus() != 0) {
            EvaluateService.getService().reset();

        }
        // The reference text is wrapped as JSON with a text field and an empty prons array.
        JSONObject object = new JSONObject();
        try {
            object.put("text", speechText);
            object.put("prons", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        param = new EvaluateParam(object.toString());
        param.setTextMode(3);
        param.setKeyWords(null);
        param.setWillFeedAudio(false);
        //是否开启mp3录制
        param.setUseMp3(useMp3);
        param.setMaxRecordTime(maxRecordSeconds * 1000L);
        param.setRefTextType(refTextType);
        param.setUseVAD(false);
        // Voice activity detection is turned off and its parameters are set to zero.
        param.setVadParams(0, 0, 0);

        // Result callbacks go to SpeechEvaluateCallback and upload callbacks to
        // UploadCallbackAdapter2, and both report to the presenter.
        EvaluateService.getService().start(param, new SpeechEvaluateCallback(presenter, recordListener),
                new UploadCallbackAdapter2(presenter));
    }
}
