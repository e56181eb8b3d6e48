package unnamed;

import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.Collection;

public final class CancelTasksRunnable implements Runnable {

    public final Collection<DownloadItem> tasks;

    public CancelTasksRunnable(DispatcherHolder dispatcher, Collection<DownloadItem> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void run() {
        // Each task's own listener is told CANCELED with a null exception. Nothing else about the
        // task is changed.
        for (DownloadItem task : tasks) task.listener.taskEnd(task, EndCause.CANCELED, null);
    }
}
