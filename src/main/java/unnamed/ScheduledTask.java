package unnamed;

/**
 * A task an event loop runs after a delay (kotlinx.coroutines' delayed task): it keeps the delay
 * it was made with.
 */
public abstract class ScheduledTask implements Runnable {
    public final long delay;

    public ScheduledTask(long delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + delay + ']';
    }
}
