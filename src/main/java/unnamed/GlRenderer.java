package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener.GSYVideoGLRenderErrorListener;

/**
 * The GL view's renderer, as its error report (GlErrorReporter) reads it: the listener told of GL
 * errors and whether an error is pending. Nothing in the tree renders through GL.
 */
public class GlRenderer {
    public GSYVideoGLRenderErrorListener errorListener;
    public boolean errorPending;
}
