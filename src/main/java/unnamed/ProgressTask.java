package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;

import java.util.TimerTask;

/**
 * While the H5 page's video plays, tells the page its time on the main thread: the HD player's
 * position (video.updateTime), or the current media's position and duration
 * (video.updateMediaTime).
 */
public final class ProgressTask extends TimerTask {
    public final Object owner;

    public ProgressTask(VideoPlayerController owner) {
        this.owner = owner;
    }

    public ProgressTask(MultiPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner instanceof VideoPlayerController) {
            VideoPlayerController controller = (VideoPlayerController) owner;
            controller.handler.post(() -> controller.callback.updateTime(controller.videoPlayer.getCurrentPositionWhenPlaying()));
        } else {
            MultiPlayerController controller = (MultiPlayerController) owner;
            controller.handler.post(() -> {
                EmptyPlayer player = controller.currentPlayer;
                if (player != null) {
                    controller.callback.updateMediaTime(player.getCurrentPositionWhenPlaying(), player.getDuration(), player.getUrl());
                }
            });
        }
    }
}
