/*
 * Wraps a task for a thread from WorkerThreadFactory. When the factory's preventNetworkOperations
 * flag is set, it installs a StrictMode policy that detects network use with penaltyDeath. It then
 * runs the task and hands any Throwable to the factory's handler instead of letting it propagate.
 */
package unnamed;

import android.os.StrictMode;

public final class GuardedRunnable implements Runnable {
    public final WorkerThreadFactory holder;
    public final Runnable task;

    public GuardedRunnable(WorkerThreadFactory factory, Runnable runnable) {
        this.holder = factory;
        this.task = runnable;
    }

    @Override
    public final void run() {
        if (this.holder.preventNetworkOperations) {
            // The policy is set before the task runs, so it covers all of the task's work on this
            // thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            this.task.run();
        } catch (Throwable th) {
            this.holder.throwableHandler.handle(th);
        }
    }
}
