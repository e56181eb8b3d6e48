package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared background executor that DepthLimitedExecutor hands a task to once its thread's
 * nesting gets too deep.
 */
public final class ExecutorHolder {
    public static final ExecutorHolder instance = new ExecutorHolder();

    public final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }
}
