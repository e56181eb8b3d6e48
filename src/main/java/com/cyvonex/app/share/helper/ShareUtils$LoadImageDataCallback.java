package com.cyvonex.app.share.helper;

/**
 * Delivers loaded image data as raw bytes.
 */
public interface ShareUtils$LoadImageDataCallback {
    void onResult(byte[] data);
}
