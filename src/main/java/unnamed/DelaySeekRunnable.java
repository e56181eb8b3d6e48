package unnamed;

import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;

/**
 * A seek held back because the last one was too recent: seeks then and plays on.
 */
public final class DelaySeekRunnable implements Runnable {
    public final VlogReviewPlayer player;
    public final long time;
    public final int type;

    public DelaySeekRunnable(VlogReviewPlayer player, long time, int type) {
        this.player = player;
        this.time = time;
        this.type = type;
    }

    @Override
    public void run() {
        VlogReviewPlayer.seekAndResumeLater(player, time);
    }
}
