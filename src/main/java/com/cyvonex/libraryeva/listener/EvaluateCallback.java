/*
 * Receives an evaluation's recording start and stop, volume levels, an error or a scored EvResult.
 */
package com.cyvonex.libraryeva.listener;

import com.cyvonex.libraryeva.model.EvError;
import com.cyvonex.libraryeva.model.EvResult;

public interface EvaluateCallback {
    void onRecordStart();

    void onVolume(float volume);

    void onRecordStop();

    void onError(EvError error);

    void onResult(EvResult result);
}
