/*
 * A coroutine bound to one waiting thread: when it completes, afterCompletion unparks that thread
 * so it can resume. The event loop given to the constructor is only stored here, for other code to
 * read.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockingEventLoopTask extends kotlinx.coroutines.AbstractCoroutine {
    public final Thread blockedThread;

    public final kotlinx.coroutines.EventLoop parentJob;

    public BlockingEventLoopTask(@NotNull CoroutineContext context, @NotNull Thread blockedThread, @Nullable kotlinx.coroutines.EventLoop parentJob) {
        super(context, true, true);
        this.blockedThread = blockedThread;
        this.parentJob = parentJob;
    }

    // Wakes the blocked thread unless it is the one completing
    @Override
    public final void afterCompletion(Object state) {
        Thread current = Thread.currentThread();
        Thread target = this.blockedThread;
        // Unparking is skipped when the completing thread is the waiting thread itself, since a
        // running thread is not parked.
        if (!ParamChecks.areEqual(current, target)) {
            LockSupport.unpark(target);
        }
    }
}
