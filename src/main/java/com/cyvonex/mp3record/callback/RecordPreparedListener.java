/*
 * Told when the recorder reports that it is prepared.
 */
package com.cyvonex.mp3record.callback;

public interface RecordPreparedListener {
    void onRecordPrepared();
}
