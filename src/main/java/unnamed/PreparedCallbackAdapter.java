package unnamed;

/**
 * The HD video played to its end: its time reports stop, the last one at its length.
 */
public final class PreparedCallbackAdapter extends DefaultVideoCallBack {
    public final VideoPlayerController controller;

    public PreparedCallbackAdapter(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        VideoPlayerController.cancelTask(controller.progressTask);
        controller.callback.updateTime(controller.videoPlayer.getDuration());
    }
}
