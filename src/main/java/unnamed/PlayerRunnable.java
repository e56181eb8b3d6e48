package unnamed;

import com.cyvonex.app.media.media.player.IjkVlogPlayer;

/**
 * Runs one of two player actions. Action 0 shows the bad-network toast, and every other value fills
 * the progress bar to its end.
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
                this.player.showBadNetToast();
                return;
            default:
                this.player.finishProgressBar();
                return;
        }
    }
}
