/*
 * Told when the recorder reports that recording has stopped.
 */
package com.cyvonex.mp3record.callback;

public interface RecordStopListener {
    void onRecordStopped();
}
