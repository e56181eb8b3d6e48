/*
 * One-shot prepared callback. When the player finishes preparing, it seeks to the stored position
 * through the player's static helper and then unregisters itself, so later prepares do not seek
 * again.
 */
package unnamed;

import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;
import com.cyvonex.app.media.media.callback.PreparedListener;

public final class PlayerPreparedListener implements PreparedListener {
    public final VlogReviewPlayer player;
    public final long seekPosition;

    public PlayerPreparedListener(final VlogReviewPlayer player, final long seekPosition) {
        this.player = player;
        this.seekPosition = seekPosition;
    }

    @Override
    public final void onPrepared() {
        VlogReviewPlayer.seekOnPrepareOver(this.player, this.seekPosition);
        this.player.removePreparedListener(this);
    }
}
