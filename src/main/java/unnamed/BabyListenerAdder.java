/*
 * A Runnable that adds its CurrentBabyChangedListener to the hub's extraListeners collection when
 * run, so registration happens on whatever thread executes the task, at that time.
 */
package unnamed;

import com.cyvonex.app.account.iinterface.CurrentBabyChangedListener;

public final class BabyListenerAdder implements Runnable {
    public final AccountListenerHub hub;
    public final CurrentBabyChangedListener listener;

    public BabyListenerAdder(final AccountListenerHub accountListenerHub, final CurrentBabyChangedListener currentBabyChangedListener) {
        this.hub = accountListenerHub;
        this.listener = currentBabyChangedListener;
    }

    @Override
    public final void run() {
        this.hub.extraListeners.add(this.listener);
    }
}
