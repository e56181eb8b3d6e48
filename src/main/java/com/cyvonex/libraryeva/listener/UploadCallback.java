package com.cyvonex.libraryeva.listener;

/**
 * The recording's upload after its score: the lasting URL of the audio, or a failure.
 */
public interface UploadCallback {
    void onUploadCompleted(String url);

    void onUploadFailed();
}
