package com.cyvonex.app.lib.hybrid.utils.upload;

import unnamed.UploadTask;

/**
 * Receives an upload task's progress, its failure with a number and message, or its success with a
 * result string.
 */
public interface UploadManager$UploadListener {
    void onProcess(UploadTask task, int i);

    void onFail(UploadTask task, int i, String str);

    void onSuccess(UploadTask task, String jResult);
}
