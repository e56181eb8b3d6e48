/*
 * A TimerTask that, when it fires on the timer thread, posts a DisposeRunnable with code 15 to the
 * owner's host handler, so the work runs on that handler's thread.
 */
package unnamed;

import java.util.TimerTask;

public final class ScheduledPostTask extends TimerTask {
    public final PlayerStatusListener owner;

    public ScheduledPostTask(PlayerStatusListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlayerStatusListener temp = this.owner;
        temp.host.handler.post(new DisposeRunnable(this, 15));
    }
}
