/*
 * Shares one single-thread executor, created at class load, so submitted tasks run one at a time
 * in submission order.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class SingleThreadHolder {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
}
