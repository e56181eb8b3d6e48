package unnamed;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs tasks directly while the per-thread call depth is at most 15,
 * and hands deeper tasks to the shared executor.
 */
public final class DepthLimitedExecutor implements Executor {
    public final ThreadLocal<Integer> callDepth = new ThreadLocal<Integer>();

    private DepthLimitedExecutor() {
    }

    public DepthLimitedExecutor(ExecutorAccessor accessor) {
        this();
    }

    public void decrementDepth() {
        Integer oldCallDepth = this.callDepth.get();

        int newCallDepth = (oldCallDepth == null ? 0 : oldCallDepth) - 1;

        if (newCallDepth == 0) {
            // Removing at zero drops the thread-local entry instead of keeping a stored 0.
            this.callDepth.remove();
        } else {
            this.callDepth.set(newCallDepth);
        }
    }

    @Override
    public void execute(Runnable task) {
        Integer oldCallDepth = this.callDepth.get();

        int newCallDepth = (oldCallDepth == null ? 0 : oldCallDepth) + 1;

        // Stored before the task runs so nested execute calls from inside the task see the raised
        // depth.
        this.callDepth.set(newCallDepth);

        try {
            // Depths 1 to 15 run inline on the calling thread. The 16th nested call is handed to
            // the shared executor, which bounds stack growth.
            if (newCallDepth <= 15) {
                task.run();
            } else {
                ExecutorHolder.instance.executor.execute(task);
            }
        } finally {
            // The finally block restores the depth even when the task throws, and after a hand-off
            // too.
            decrementDepth();
        }
    }
}
