package com.cyvonex.iscp.engine.report.callback;

/**
 * The end of an ISCP request: its value (the audio's URL for an upload) or a failure.
 */
public interface IscpCallback {
    void onSuccess(Object value);

    void onFail();
}
