package com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener;

import android.view.Surface;

/**
 * Life of a render view's surface: available, resized, destroyed, and a new frame drawn.
 */
public interface IGSYSurfaceListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
