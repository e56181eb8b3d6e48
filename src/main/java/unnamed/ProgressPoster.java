/*
 * Reports playback position and duration to the player's progress listener while mCurrentState is
 * 2. It then reposts itself on the player every 10 ms until mPostProgress becomes false.
 */
package unnamed;

import com.cyvonex.app.media.h5media.player.VlogReviewPlayer;

public final class ProgressPoster implements Runnable {
    public final VlogReviewPlayer player;
    public ProgressPoster(VlogReviewPlayer player) {
        this.player = player;
    }
    @Override
    public final void run() {
        if (player.mGSYVideoProgressListener != null && player.mCurrentState == 2) {
            player.mGSYVideoProgressListener.onProgress(0, 0, player.getCurrentPositionWhenPlaying(), player.getDuration());
        }
        if (player.mPostProgress) {
            player.postDelayed(this, 10);
        }
    }
}
