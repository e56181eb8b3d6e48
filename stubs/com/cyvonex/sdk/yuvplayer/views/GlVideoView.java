package com.cyvonex.sdk.yuvplayer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the company's YUV player SDK view (an OpenGL renderer of pushed YUV frames, not
 * served): a renderer is not rebuilt here. It keeps the size of the last frame pushed and draws
 * nothing.
 */
public class GlVideoView extends View {
    public int frameWidth;
    public int frameHeight;

    public GlVideoView(Context context) {
        super(context);
    }

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pushVideoData(byte[] yuvData, int width, int height) {
        frameWidth = width;
        frameHeight = height;
        invalidate();
    }
}
