package com.cyvonex.vipenglish.gsyvideoplayer.render.view;

import android.content.Context;
import android.opengl.GLSurfaceView;

/**
 * The GL render. Of it the tree holds only its shot-saving callback (BitmapSaveListener), which
 * takes the view and uses none of its members; the fork renders through GSYTextureView.
 */
public class GSYVideoGLView extends GLSurfaceView {
    public GSYVideoGLView(Context context) {
        super(context);
    }
}
