package com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener;

import unnamed.GlRenderer;

/**
 * Told of a GL error of a renderer: its message, its code, and whether an error was pending.
 */
public interface GSYVideoGLRenderErrorListener {
    void onError(GlRenderer renderer, String error, int code, boolean byChangedRenderError);
}
