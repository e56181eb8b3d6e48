package unnamed;

/**
 * The current media player's end: its progress task stops and the page hears the final time.
 */
public final class PlayerEventCallback extends DefaultVideoCallBack {
    public final MultiPlayerController controller;

    public PlayerEventCallback(MultiPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        MultiPlayerController.cancelTask(controller.progressTask);
        if (controller.currentPlayer != null) {
            long duration = controller.currentPlayer.getDuration();
            controller.callback.updateMediaTime(duration, duration, url);
        }
    }
}
