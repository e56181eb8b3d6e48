/*
 * Gets a recording failure as a numeric code and a message.
 */
package com.cyvonex.mp3record.callback;

public interface RecordErrorListener {
    void onRecordError(int code, String message);
}
