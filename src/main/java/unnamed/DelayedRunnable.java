/*
 * Adapts a plain Runnable into a ScheduledTask. The delay goes to the superclass, and run forwards
 * to the wrapped task.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DelayedRunnable extends ScheduledTask {

    @NotNull
    public final Runnable task;

    public DelayedRunnable(long delay, @NotNull Runnable runnable) {
        super(delay);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // Appends the task's own string to the superclass description.
        return super.toString() + this.task;
    }
}
