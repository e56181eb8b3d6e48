package unnamed;

import java.util.concurrent.Callable;

/**
 * A bitmap task that yields its result when called, with the options it runs under.
 */
public abstract class CallableTask<T> implements Callable<T> {
    public final BitmapTaskContext taskContext;

    public CallableTask(BitmapTaskContext taskContext) {
        this.taskContext = taskContext;
    }
}
