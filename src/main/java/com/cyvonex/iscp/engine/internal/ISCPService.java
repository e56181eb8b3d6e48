package com.cyvonex.iscp.engine.internal;

/**
 * The ISCP scoring service as its engine reports to it.
 */
public interface ISCPService {

    /**
     * A session's events: recording started, volume, recording stopped, a score (the server's
     * JSON, the recorded file and the file handed on) and errors.
     */
    interface EvaluateCallback {
        void onRecordStart();

        void onVolume(float volume);

        void onRecordStop();

        void onResult(String result, String recordPath, String audioPath);

        void onError(int code, String message);
    }
}
