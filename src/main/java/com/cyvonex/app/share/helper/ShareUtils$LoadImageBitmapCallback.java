package com.cyvonex.app.share.helper;

import android.graphics.Bitmap;

/**
 * Delivers a loaded bitmap together with an accompanying byte array.
 */
public interface ShareUtils$LoadImageBitmapCallback {
    void onResult(Bitmap bitmap, byte[] compare);
}
