/*
 * Callbacks for buffering percent, buffer start and end, and errors.
 */
package com.cyvonex.app.media.media.callback;

public interface BufferingUpdateListener {

    void onUpdate(int percent);

    default void onBufferStart(){}

    default void onBufferEnd(){}

    void onError();
}
