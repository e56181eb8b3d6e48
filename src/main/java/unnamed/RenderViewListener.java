/*
 * Passes each video size the render view reports straight to the controller's callback as
 * videoInfo, with no checks or scaling.
 */
package unnamed;

/**
 * The current media's video size, told to the page (video.videoInfo).
 */
public final class RenderViewListener implements com.cyvonex.app.media.media.callback.RenderViewListener {
    public final MultiPlayerController controller;
    public final int type;

    public RenderViewListener(MultiPlayerController controller, int type) {
        this.controller = controller;
        this.type = type;
    }

    @Override
    public void onGetSize(int videoWidth, int videoHeight) {
        controller.callback.videoInfo(videoWidth, videoHeight);
    }
}
