/*
 * Runs a wrapped task after setting the current thread to priority 10
 * (THREAD_PRIORITY_BACKGROUND), and does not restore the priority afterwards.
 */
package unnamed;

public final class PriorityRunnable implements Runnable {
    public final Runnable mTask;

    public PriorityRunnable(TaskRunner taskRunner, Runnable task) {
        mTask = task;
    }

    public final void run() {
        android.os.Process.setThreadPriority(10);
        mTask.run();
    }
}
