package com.cyvonex.vipenglish.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.SurfaceView;

/**
 * The SurfaceView render. Of it the tree holds only its frame-shot callback (PixelCopyListener),
 * which takes the view and uses none of its members; the fork renders through GSYTextureView.
 */
public class GSYSurfaceView extends SurfaceView {
    public GSYSurfaceView(Context context) {
        super(context);
    }
}
