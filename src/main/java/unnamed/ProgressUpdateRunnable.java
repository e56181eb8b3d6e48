/*
 * Reports an upload's progress to its task's listener as a whole percent.
 */
package unnamed;

/**
 * Tells the upload's listener its progress in percent.
 */
public final class ProgressUpdateRunnable implements Runnable {
    public final UploadProgressForwarder forwarder;
    public final long total;
    public final long uploaded;

    public ProgressUpdateRunnable(UploadProgressForwarder forwarder, long total, long uploaded) {
        this.forwarder = forwarder;
        this.total = total;
        this.uploaded = uploaded;
    }

    @Override
    public void run() {
        UploadTask task = forwarder.owner;
        if (task.listener != null && total > 0) {
            // The percent is integer math on longs: 512 of 2048 bytes gives 25. Nothing is sent
            // when there is no listener or the total is 0.
            task.listener.onProcess(task, (int) (uploaded * 100 / total));
        }
    }
}
