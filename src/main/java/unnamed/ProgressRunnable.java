/*
 * Self-rescheduling task that copies the player's playing position into its current time while its
 * state is 2 or 5.
 */
package unnamed;

import com.cyvonex.app.media.media.player.IjkTitlePlayer;

public final class ProgressRunnable implements Runnable {
    public final IjkTitlePlayer player;
    @Override
    public void run() {
        // In any other state the time is left alone, but the reschedule check below still runs.
        if (player.mCurrentState == 2 || player.mCurrentState == 5) {
            player.setCurrentTime(player.getCurrentPositionWhenPlaying());
        }

        // Reschedules itself every 10 ms while both flags of the player are set.
        if (IjkTitlePlayer.getPostTimeProgress(player) && IjkTitlePlayer.getStartSubtitle(player)) {
            player.postDelayed(this, 10L);
        }

    }

    public ProgressRunnable(IjkTitlePlayer player) {
        this.player = player;
    }
}
