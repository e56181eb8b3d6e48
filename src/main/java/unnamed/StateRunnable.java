/*
 * Runnable that triggers PlayerController.refresh: mode 0 refreshes plainly, and every other mode
 * sets forceRefresh to true first.
 */
package unnamed;

public final class StateRunnable implements Runnable {
    public final int mode;
    public final PlayerController api;


    public StateRunnable(PlayerController api, int i) {
        mode = i;
        this.api = api;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                api.refresh();
                return;
            default:
                // The flag is set before refresh so that this call sees it.
                api.forceRefresh = true;
                api.refresh();
        }
    }
}
