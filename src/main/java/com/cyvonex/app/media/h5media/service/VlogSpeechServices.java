/*
 * Starts and stops the spoken scoring of one English sentence. startRecord checks the microphone
 * permission and, if it is granted, hands the reference text and listener to a new
 * SpeechEvaluateAction on the shared session manager. stopRecord ends the recording through the
 * evaluation service. Callers reach the class through its single instance, which is created when
 * the class loads.
 */
package com.cyvonex.app.media.h5media.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.cyvonex.app.media.h5media.adapter.RecordResultListener;
import com.cyvonex.app.media.h5media.bean.SpeechDetailsBean;
import com.cyvonex.libraryeva.EvaluateService;
import com.cyvonex.libraryeva.model.RefTextType;

import unnamed.EvaluateSessionManager;
import unnamed.SpeechEvaluateAction;

/**
 * The follow-read's recording: the child reads a sentence aloud, the speech evaluation scores it,
 * and the listener hears the score (or the error: 0 when recording is not allowed).
 */
public final class VlogSpeechServices {
    public interface RecordListener {
        void onError(int code, String msg);

        void onGetResult(SpeechDetailsBean speechDetailsBean);
    }

    private static final VlogSpeechServices INSTANCE = new VlogSpeechServices();

    public static VlogSpeechServices getInstance() {
        return INSTANCE;
    }

    public void startRecord(Context context, String refText, RecordResultListener listener) {
        // Without the permission, the listener gets error code 0 and no evaluation starts.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            listener.onError(0, "no RECORD_AUDIO permission");
            return;
        }
        // The text is scored as an English sentence, and the listener is passed on to the action,
        // which is started with no argument.
        new SpeechEvaluateAction(EvaluateSessionManager.getInstance(), refText, RefTextType.en_sentence, listener).onAction(null);
    }

    public void stopRecord() {
        EvaluateService.getService().stop();
    }
}
