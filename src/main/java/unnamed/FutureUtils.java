/*
 * Blocks on a future until it completes, waiting through interrupts and re-asserting them
 * afterwards.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {

    private FutureUtils() {
    }

    public static <T> T getUninterruptibly(Future<T> future)
            throws ExecutionException {
        boolean interrupted = false;
        try {
            // An interrupt only sets the flag and the wait restarts; ExecutionException or
            // CancellationException from get() still escape, and the finally block restores the
            // interrupt status in those cases too.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }


}
