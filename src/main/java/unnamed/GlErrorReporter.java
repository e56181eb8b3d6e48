/*
 * When run, delivers one GL error to the renderer's error listener, then clears the renderer's
 * errorPending flag whether or not a listener was set.
 */
package unnamed;

import com.cyvonex.vipenglish.gsyvideoplayer.render.view.listener.GSYVideoGLRenderErrorListener;

public final class GlErrorReporter implements Runnable {
    public final int errorCode;
    public final String label;
    public final GlRenderer renderer;

    public GlErrorReporter(GlRenderer glRenderer, String label, int i) {
        this.renderer = glRenderer;
        this.label = label;
        this.errorCode = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GlRenderer glRenderer = this.renderer;
        GSYVideoGLRenderErrorListener listener = glRenderer.errorListener;
        if (listener != null) {
            // The message joins the label and the code, so the label "draw" with code 5 gives
            // "draw: glError 5". errorPending is passed here before it is reset below.
            listener.onError(glRenderer, this.label + ": glError " + this.errorCode, this.errorCode, glRenderer.errorPending);
        }
        glRenderer.errorPending = false;
    }
}
