package unnamed;

import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;
import com.cyvonex.app.media.media.callback.PreparedListener;

/**
 * A seek asked for while the review video was still preparing: done once it is prepared.
 */
public final class PendingSeekListener implements PreparedListener {
    public final VlogReviewPlayer player;
    public final long time;

    public PendingSeekListener(VlogReviewPlayer player, long time) {
        this.player = player;
        this.time = time;
    }

    @Override
    public void onPrepared() {
        VlogReviewPlayer.seekOnPrepareOver(player, time);
        player.removePreparedListener(this);
    }
}
