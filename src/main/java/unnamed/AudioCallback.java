package unnamed;

/**
 * The H5 page's audio player of VideoPlayerController: once prepared, the page's callback hears the audio's
 * length.
 */
public final class AudioCallback extends DefaultVideoCallBack {
    public final VideoPlayerController controller;

    public AudioCallback(VideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        controller.callback.updateAudioTime(controller.audioPlayer.getDuration());
    }
}
