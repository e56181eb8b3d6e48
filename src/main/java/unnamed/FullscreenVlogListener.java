/*
 * Reports vlog completion to the controller's callback once per auto-completion, deferring it
 * while the player is fullscreen. onAutoComplete sets autoCompleted and, in fullscreen, clicks the
 * fullscreen button to exit; onQuitFullscreen then sees the flag, reports completion and clears
 * it. The back button is shown (VISIBLE) on entering fullscreen and hidden (INVISIBLE, keeping its
 * layout space) on leaving.
 */
package unnamed;

public final class FullscreenVlogListener extends DefaultVideoCallBack {
    /**
     * True only between an auto-completion and its report, so a manual fullscreen exit reports
     * nothing.
     */
    public boolean autoCompleted = false;
    public final VlogController controller;

    public FullscreenVlogListener(VlogController controller) {
        this.controller = controller;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        this.autoCompleted = true;
        VlogController controller = this.controller;
        if (controller.player.isIfCurrentIsFullscreen()) {
            // Leave fullscreen first; completion is reported when fullscreen is quit
            controller.player.getFullWindowPlayer().getFullscreenButton().performClick();
        } else {
            controller.callback.vlogComplete();
            this.autoCompleted = false;
        }
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        VlogController controller = this.controller;
        if (controller.player.getFullWindowPlayer() != null && controller.player.getBackButton() != null) {
            controller.player.getBackButton().setVisibility(0);
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        boolean b = this.autoCompleted;
        VlogController controller = this.controller;
        if (b) {
            controller.callback.vlogComplete();
            this.autoCompleted = false;
        }
        if (controller.player.getBackButton() != null) {
            controller.player.getBackButton().setVisibility(4);
        }
    }
}
