package unnamed;

import com.cyvonex.app.media.h5media.player.EmptyPlayer;

import java.util.TimerTask;

/**
 * While the H5 page's media play, tells the page the current media's position and duration on the
 * main thread (video.updateMediaTime).
 */
public final class ProgressTask extends TimerTask {
    public final MultiPlayerController owner;

    public ProgressTask(MultiPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MultiPlayerController controller = owner;
        controller.handler.post(() -> {
            EmptyPlayer player = controller.currentPlayer;
            if (player != null) {
                controller.callback.updateMediaTime(player.getCurrentPositionWhenPlaying(), player.getDuration(), player.getUrl());
            }
        });
    }
}
