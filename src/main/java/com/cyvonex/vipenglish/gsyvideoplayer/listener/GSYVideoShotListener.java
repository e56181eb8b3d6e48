package com.cyvonex.vipenglish.gsyvideoplayer.listener;

import android.graphics.Bitmap;

/**
 * Receives a frame shot of a render view.
 */
public interface GSYVideoShotListener {
    void getBitmap(Bitmap bitmap);
}
