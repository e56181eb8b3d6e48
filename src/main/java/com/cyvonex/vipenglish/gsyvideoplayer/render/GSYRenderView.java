/*
 * Creates a GSYTextureView for a player, keeps it in the public field and adds it to the given
 * container, centred and filling it. The texture view passes its surface events to the listener
 * and reads the video size from the bridge when it measures.
 */
package com.cyvonex.vipenglish.gsyvideoplayer.render;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvonex.vipenglish.gsyvideoplayer.render.view.GSYTextureView;
import com.cyvonex.vipenglish.gsyvideoplayer.render.view.IGSYRenderView;
import com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.cyvonex.vipenglish.gsyvideoplayer.video.base.GSYVideoViewBridge;

/**
 * Holds the render view of a player (field a) and puts it into the player's container.
 */
public class GSYRenderView {
    public IGSYRenderView a;

    public void addView(Context context, ViewGroup container, IGSYSurfaceListener listener, GSYVideoViewBridge videoManager) {
        a = new GSYTextureView(context, listener, videoManager);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        container.addView(a.getRenderView(), params);
    }

    public void requestLayout() {
        // Does nothing until addView has run.
        if (a != null) a.getRenderView().requestLayout();
    }
}
