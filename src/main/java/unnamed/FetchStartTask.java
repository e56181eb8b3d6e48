package unnamed;

public final class FetchStartTask implements Runnable {
    public final DownloadTask task;
    public final int blockIndex;
    public final long offset;

    @Override
    public final void run() {
        // Calls fetchStart for the captured block and offset on whichever thread runs this task.
        this.task.listener.fetchStart(this.task, this.blockIndex, this.offset);
    }

    public FetchStartTask(DownloadManager downloadManager, DownloadTask downloadTask, int blockIndex, long offset) {
        this.task = downloadTask;
        this.blockIndex = blockIndex;
        this.offset = offset;
    }
}
