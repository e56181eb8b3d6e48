/*
 * Wraps one fetch-start event of a download as a Runnable, so the event can be delivered later.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

public final class FetchStartTask implements Runnable {
    public final DownloadTask task;
    public final int blockIndex;
    public final long offset;

    @Override
    public final void run() {
        // The listener is read from the task when run executes, not when this object is built; it
        // receives the stored task, block index and offset.
        this.task.getListener().fetchStart(this.task, this.blockIndex, this.offset);
    }

    public FetchStartTask(DownloadListener downloadManager, DownloadTask downloadTask, int blockIndex, long offset) {
        this.task = downloadTask;
        this.blockIndex = blockIndex;
        this.offset = offset;
    }
}
