package com.cyvonex.vipenglish.gsyvideoplayer.listener;

import java.io.File;

/**
 * Told whether a frame shot was saved to its file.
 */
public interface GSYVideoShotSaveListener {
    void result(boolean success, File file);
}
