package unnamed;

import java.util.TimerTask;

/**
 * A seek asked for before the HD video was prepared: tried every period until the player can
 * seek, then done once.
 */
public final class SeekTask extends TimerTask {
    public final VideoPlayerController controller;
    public final float time;

    public SeekTask(VideoPlayerController controller, float time) {
        this.controller = controller;
        this.time = time;
    }

    @Override
    public void run() {
        controller.handler.post(() -> {
            int state = controller.videoPlayer.getCurrentState();
            if (state != 0 && state != 1 && cancel()) {
                controller.videoPlayer.seekTo((long) time);
            }
        });
    }
}
