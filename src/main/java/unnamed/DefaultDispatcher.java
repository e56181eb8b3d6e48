/*
 * Singleton coroutine dispatcher sized from the kotlinx TasksKt pool constants. Closing it always
 * throws, and its name is fixed.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

import org.jetbrains.annotations.NotNull;

public final class DefaultDispatcher extends SchedulerDispatcher {
   @NotNull
   public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

   private DefaultDispatcher() {
      super(TasksKt.CORE_POOL_SIZE, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS, TasksKt.DEFAULT_SCHEDULER_NAME);
   }

   @Override
   public final void close() {
      throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
   }

   @NotNull
   @Override
   public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(int parallelism) {
      kotlinx.coroutines.internal.LimitedDispatcherKt.checkParallelism(parallelism);
      // A limit at or above the core pool size returns this instance itself. For example, with a
      // core size of 4, requests of 4 or 8 return this, while 2 goes to the superclass.
      return parallelism >= TasksKt.CORE_POOL_SIZE?this:super.limitedParallelism(parallelism);
   }

   @NotNull
   @Override
   public final String toString() {
      return "Dispatchers.Default";
   }
}
