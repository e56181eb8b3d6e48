package unnamed;

/**
 * The H5 page's audio player of MultiPlayerController: once prepared, the page's callback hears the audio's
 * length.
 */
public final class VideoAllCallback extends DefaultVideoCallBack {
    public final MultiPlayerController controller;

    public VideoAllCallback(MultiPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        controller.callback.updateAudioTime(controller.audioPlayer.getDuration());
    }
}
