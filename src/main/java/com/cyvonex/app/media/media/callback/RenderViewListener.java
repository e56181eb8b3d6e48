/*
 * Callback that receives the video's width and height.
 */
package com.cyvonex.app.media.media.callback;

public interface RenderViewListener {
    void onGetSize(int videoWidth, int videoHeight);
}
