package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Coroutine dispatcher backed by one WorkerScheduler. close() shuts that scheduler down.
 */
public class SchedulerDispatcher extends CloseableDispatcher {

    public final WorkerScheduler scheduler;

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
        WorkerScheduler.dispatchWithDefaults(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        // Same as dispatch except the flag is true and the last argument is 2 instead of 6.
        WorkerScheduler.dispatchWithDefaults(this.scheduler, runnable, true, 2);
    }

    // Each set bit in the mask selects the default value for the matching argument
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize, (mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize, (mask & 4) != 0 ? SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS : idleWorkerKeepAliveNs, (mask & 8) != 0 ? "CoroutineScheduler" : schedulerName);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, @NotNull String schedulerName) {
        this.scheduler = new WorkerScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }
}
