/*
 * Adapts speech evaluation events to a RecordListener. Recording and volume events are ignored.
 * Errors are forwarded with code 1. A result is turned into a SpeechDetailsBean that holds an
 * adjusted score, the details, the audio URL and the accuracy, fluency and integrity parsed from
 * the server's JSON.
 */
package unnamed;

import com.google.gson.Gson;
import com.cyvonex.app.media.h5media.bean.SpeechDetailsBean;
import com.cyvonex.app.media.h5media.bean.SpeechScoreBean;
import com.cyvonex.app.media.h5media.service.VlogSpeechServices;
import com.cyvonex.libraryeva.listener.EvaluateCallback;
import com.cyvonex.libraryeva.model.EvError;
import com.cyvonex.libraryeva.model.EvResult;

public final class SpeechEvaluateCallback implements EvaluateCallback {

    public final VlogSpeechServices.RecordListener listener;

    public SpeechEvaluateCallback(EvaluateSessionManager manager, VlogSpeechServices.RecordListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRecordStart() {
    }

    @Override
    public void onVolume(float volume) {
    }

    @Override
    public void onRecordStop() {
    }

    @Override
    public void onError(EvError error) {
        if (listener != null) {
            // A null error still reaches the listener, with a fixed fallback message.
            listener.onError(1, error == null ? "on error" : error.getMessage());
        }
    }

    @Override
    public void onResult(EvResult result) {
        if (listener != null) {
            // The cast truncates toward zero, so 86.9 becomes 86 before the adjustment.
            int score = (int) result.getScore();
            new Gson().toJson(result);
            // Non-zero scores get a small bonus, capped at 100
            if (score == 0) {
                score = 0;
            } else {
                // Worked values: 50 becomes 53, 96 becomes 99, and 97 or more becomes 100. A
                // negative score still gets +3, so -5 becomes -2.
                if (score < 97) {
                    score += 3;
                } else {
                    score = 100;
                }
            }
            SpeechDetailsBean speechDetailsBean = new SpeechDetailsBean();
            speechDetailsBean.setScore(score);
            speechDetailsBean.setDetails(result.getDetails());
            speechDetailsBean.setAudioUrl(result.getAudioUrl());
            // The server result is a JSON string whose view section holds the sub-scores.
            SpeechScoreBean speechScoreBean = new Gson().fromJson(result.getServerResult(), SpeechScoreBean.class);
            // Without a view section, accuracy, fluency and integrity stay unset on the details
            // bean.
            if (speechScoreBean.view != null) {
                speechDetailsBean.setAccuracy(speechScoreBean.view.getAccuracy());
                // Negative fluency is clamped to 0 on the parsed bean itself before it is copied.
                if (speechScoreBean.view.getFluency() < 0) {
                    speechScoreBean.view.setFluency(0);
                }
                speechDetailsBean.setFluency(speechScoreBean.view.getFluency());
                speechDetailsBean.setIntegrity(speechScoreBean.view.getIntegrity());
            }
            listener.onGetResult(speechDetailsBean);
        }
    }
}
