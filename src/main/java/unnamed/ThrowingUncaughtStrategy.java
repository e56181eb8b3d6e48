/*
 * Rethrows any non-null throwable reported by a Glide executor, wrapped in a RuntimeException with
 * the original as its cause; null is ignored.
 */
package unnamed;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class ThrowingUncaughtStrategy implements GlideExecutor.UncaughtThrowableStrategy {

    @Override
    public final void handle(Throwable t) {
        if (t != null) {
            throw new RuntimeException("Request threw uncaught throwable", t);
        }
    }

}
