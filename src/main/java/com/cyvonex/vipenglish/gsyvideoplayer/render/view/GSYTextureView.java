/*
 * Passes every SurfaceTexture callback to the IGSYSurfaceListener. The texture is wrapped in one
 * Surface when it becomes available, and that same Surface goes out with each later callback.
 * onMeasure starts from the size the parent allows and shrinks or grows one side to keep the
 * video's aspect ratio. The video size comes from the bridge and the mode from the shared
 * ScaleConfig.scaleMode.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

import unnamed.ScaleConfig;

/**
 * TextureView render: hands its surface to the listener and sizes itself to the video by
 * ScaleConfig.scaleMode (0 fit inside, 4 fill and crop, -4 stretch to the parent).
 */
public class GSYTextureView extends TextureView implements TextureView.SurfaceTextureListener, IGSYRenderView {
    private final IGSYSurfaceListener surfaceListener;
    private final GSYVideoViewBridge videoManager;
    /**
     * Null until onSurfaceTextureAvailable; the other callbacks pass it on as it stands.
     */
    private Surface surface;

    public GSYTextureView(Context context, IGSYSurfaceListener surfaceListener, GSYVideoViewBridge videoManager) {
        super(context);
        this.surfaceListener = surfaceListener;
        this.videoManager = videoManager;
        setSurfaceTextureListener(this);
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        int videoWidth = videoManager.getCurrentVideoWidth();
        int videoHeight = videoManager.getCurrentVideoHeight();
        // The parent's size is kept unchanged in mode -4, or while any of the four sizes is still
        // zero, such as before the video size is known.
        if (ScaleConfig.scaleMode != -4 && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // Aspect ratios are compared by cross-multiplying in long, which avoids division and
            // int overflow. A 1920×1080 video in a 1080×1080 box gives 1920·1080 = 2 073 600 >
            // 1080·1080 = 1 166 400, so it counts as wider.
            boolean wider = (long) videoWidth * height > (long) width * videoHeight;
            // Fit mode shrinks the height of a wider video and the width of a taller one, and mode
            // 4 does the opposite. In the example, fit gives height = 1080·1080/1920 = 607, while
            // mode 4 gives width = 1080·1920/1080 = 1920.
            if (wider == (ScaleConfig.scaleMode != 4)) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        surfaceListener.onSurfaceAvailable(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        surfaceListener.onSurfaceSizeChanged(surface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surfaceListener.onSurfaceDestroyed(surface);
        // Returning true tells TextureView that it releases the SurfaceTexture itself once this
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        surfaceListener.onSurfaceUpdated(surface);
    }
}
