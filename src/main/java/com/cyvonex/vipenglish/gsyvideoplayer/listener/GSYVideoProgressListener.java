package com.cyvonex.vipenglish.gsyvideoplayer.listener;

/**
 * Playback progress: percent played, percent buffered, position and duration in ms.
 */
public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
