/*
 * Runs a task and then keeps taking the next task from the same queue in a loop. It reports a
 * task's exception to the error reporter, so one failing task does not end the loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchedTaskRunner implements Runnable {
   public Runnable task;
   public final TaskQueue queue;

   public DispatchedTaskRunner(TaskQueue queue, Runnable task) {
      this.queue = queue;
      this.task = task;
   }

   @Override
   public final void run() {
      int runs = 0;
      TaskQueue queue;

      // After 16 tasks, yield back to the dispatcher if it requires dispatching
      do {
         try {
            this.task.run();
         } catch (Throwable e) {
            ErrorReporter.handleException(EmptyCoroutineContext.INSTANCE, e);
         }

         AtomicIntegerFieldUpdater updater = TaskQueue.fieldUpdater;
         queue = this.queue;
         Runnable next = queue.nextTask();
         if (next == null) {
            // An empty queue ends the run.
            return;
         }

         this.task = next;
      } while (++runs < 16 || !queue.dispatcher.isDispatchNeeded(queue));

      // Hands this runner back to the dispatcher while it still holds the next task, so that task
      // runs in a later dispatch.
      queue.dispatcher.dispatch(queue, this);
   }
}
