package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

/**
 * What a GuardedRunnable's worker threads follow: whether network calls on them are forbidden
 * (StrictMode kills the thread), and the strategy that handles what a task throws.
 */
public final class WorkerThreadFactory {
    public final boolean preventNetworkOperations;
    public final GlideExecutor.UncaughtThrowableStrategy throwableHandler;

    public WorkerThreadFactory(boolean preventNetworkOperations,
                               GlideExecutor.UncaughtThrowableStrategy throwableHandler) {
        this.preventNetworkOperations = preventNetworkOperations;
        this.throwableHandler = throwableHandler;
    }
}
