package com.cyvonex.vipenglish.gsyvideoplayer.render.view;

import android.view.View;

/**
 * A view that shows the video's frames.
 */
public interface IGSYRenderView {
    View getRenderView();
}
