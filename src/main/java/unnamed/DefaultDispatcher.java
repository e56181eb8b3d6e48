package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcher extends SchedulerDispatcher {
   @NotNull
   public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

   private DefaultDispatcher() {
      super(SchedulerDefaults.CORE_POOL_SIZE, SchedulerDefaults.MAX_POOL_SIZE, SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS, SchedulerDefaults.DEFAULT_SCHEDULER_NAME);
   }

   @Override
   public final void close() {
      // This dispatcher is a shared singleton, so closing it is refused.
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @NotNull
   @Override
   public final ExecutorDispatcherBase limitedParallelism(int parallelism) {
      AppUtils.checkParallelism(parallelism);
      // A parallelism of at least CORE_POOL_SIZE is no narrower than this dispatcher, so the
      // dispatcher itself is returned.
      return parallelism >= SchedulerDefaults.CORE_POOL_SIZE?this:super.limitedParallelism(parallelism);
   }

   @NotNull
   @Override
   public final String toString() {
      return "Dispatchers.Default";
   }
}
