package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Event loop whose completion must wake one waiting thread; parentJob may be null.
 */
public final class BlockingEventLoopTask extends EventLoop {
    public final Thread blockedThread;

    public final ParentJob parentJob;

    public BlockingEventLoopTask(@NotNull CoroutineContext context, @NotNull Thread blockedThread, @Nullable ParentJob parentJob) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.parentJob = parentJob;
    }

    // Wakes the blocked thread unless it is the one completing
    @Override
    public final void onCompletion(Object state) {
        Thread current = Thread.currentThread();
        Thread target = this.blockedThread;
        // A thread completing its own loop is not parked, so unparking it is skipped.
        if (!ParamChecks.areEqual(current, target)) {
            LockSupport.unpark(target);
        }
    }
}
