package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine dispatcher backed by one CoroutineScheduler. close() shuts that scheduler down.
 */
public class SchedulerDispatcher extends CloseableDispatcher {

    public final CoroutineScheduler scheduler;

    public SchedulerDispatcher() {
        // Mask 15 sets bits 1, 2, 4 and 8, so all four defaults apply and the zeros and null are
        // ignored.
        this(0, 0, 0L, null, 15, null);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        // Same as dispatch except the flag is true.
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }

    // Each set bit in the mask selects the default value for the matching argument
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? TasksKt.CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? TasksKt.MAX_POOL_SIZE : maxPoolSize, (mask & 4) != 0 ? TasksKt.IDLE_WORKER_KEEP_ALIVE_NS : idleWorkerKeepAliveNs, (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }
}
