/*
 * A mutable holder for an executor, a thread and a task; the public constructor ignores its
 * argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadTaskHolder {
    public Executor executor;
    public Thread   thread;
    public Runnable task;

    private ThreadTaskHolder() {
    }

    public ThreadTaskHolder(ThreadTaskHolderAccess access) {
        this();
    }
}
