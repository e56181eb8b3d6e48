package com.cyvonex.app.lib.hybrid.utils.upload;

/**
 * Told as an upload's body is written: bytes so far of the total.
 */
public interface FileUploadProgressListener {
    void onPregress(long uploaded, long total);
}
