/*
 * On each timer run, posts new DisposeRunnable(this, 2) through BaseVKPlayer.peekHandler(player)
 * rather than doing the work on the timer thread.
 */
package unnamed;

import com.cyvonex.app.media.media.player.BaseVKPlayer;

import java.util.TimerTask;

public final class PlayerProgressTask extends TimerTask
{
    public final BaseVKPlayer player;

    public PlayerProgressTask(final BaseVKPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        BaseVKPlayer.peekHandler(this.player).post(new DisposeRunnable(this, 2));
    }
}
