package unnamed;

import com.cyvonex.app.media.media.player.IjkVlogPlayer;

/**
 * Runs one of two player actions. Action 0 shows the bad-network toast, and every other value runs
 * the deferred action.
 */
public final class PlayerRunnable implements Runnable {
    public final int action;
    public final IjkVlogPlayer player;

    public PlayerRunnable(IjkVlogPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                IjkVlogPlayer.showBadNetToast(this.player);
                return;
            default:
                IjkVlogPlayer.runDeferredAction(this.player);
                return;
        }
    }
}
