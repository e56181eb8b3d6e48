/*
 * Ends every given download task as CANCELED by calling taskEnd, with a null exception, on that
 * task's own listener; the dispatcher argument is not kept.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;

import java.util.Collection;

public final class CancelTasksRunnable implements Runnable {

    public final Collection<DownloadTask> tasks;

    public CancelTasksRunnable(CallbackDispatcher dispatcher, Collection<DownloadTask> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void run() {
        for (DownloadTask task : tasks) task.getListener().taskEnd(task, EndCause.CANCELED, null);
    }
}
