package com.cyvonex.libraryeva.core.engin;

import com.cyvonex.libraryeva.listener.UploadCallback;
import com.cyvonex.libraryeva.model.EvaluateParam;

import rx.Observable;

/**
 * A scoring engine: start gives the session's messages (EvMessage), stop ends the recording,
 * reset drops the session.
 */
public interface EvaluateEngin {
    Observable start(EvaluateParam param, UploadCallback callback);

    int getStatus();

    void stop();

    void reset();
}
