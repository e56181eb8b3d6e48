/*
 * Adapts FileDownloader's callbacks to one-argument hooks. Each overridden callback drops its byte
 * counts, etag and resume flag and forwards only the task to the matching abstract method. A
 * failure reaches onPausedWithError together with its cause, and a warning goes nowhere.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

/**
 * FileDownloader's listener, told as one call a state with the task alone: pending, started,
 * connected, progress, completed, paused, and an error as paused with its cause.
 */
public abstract class DownloadListener2 extends FileDownloadListener {
    public abstract void onPending(BaseDownloadTask task);

    public abstract void onStarted(BaseDownloadTask task);

    public abstract void onConnected(BaseDownloadTask task);

    public abstract void onProgress(BaseDownloadTask task);

    public abstract void onCompleted(BaseDownloadTask task);

    public abstract void onPaused(BaseDownloadTask task);

    /**
     * Receives both the task and the Throwable from error, so a subclass handles a failure as a
     * pause that has a cause.
     */
    public abstract void onPausedWithError(BaseDownloadTask task, Throwable cause);

    @Override
    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPending(task);
    }

    @Override
    protected void started(BaseDownloadTask task) {
        onStarted(task);
    }

    @Override
    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
        onConnected(task);
    }

    /**
     * The int soFarBytes and totalBytes that FileDownloader passes are dropped here, so onProgress
     * sees only the task.
     */
    @Override
    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onProgress(task);
    }

    @Override
    protected void completed(BaseDownloadTask task) {
        onCompleted(task);
    }

    @Override
    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        onPaused(task);
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        onPausedWithError(task, e);
    }

    /**
     * This is left empty, so a warn callback reaches no subclass hook.
     */
    @Override
    protected void warn(BaseDownloadTask task) {
    }
}
