/*
 * Bridges FileDownloader task events to the owning DownloadManagerState. When owner.recordEnabled
 * is set, most events first write a record keyed by the task URL. Then, if owner.callback is
 * non-null, the event looks up the ValueHolder stored in owner.completedTasks under the same URL
 * and passes it to the matching callback method. The holder's value tracks the file path: the
 * target path with .temp appended on connect, and the plain path on completion. A pause with an
 * error is classified as network type 0 or general type 1.
 */
package unnamed;

import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.IOException;
import java.net.ConnectException;

import javax.net.ssl.SSLException;

public final class DownloadStatusListener extends DownloadListener2 {
    public final DownloadManagerState owner;

    public DownloadStatusListener(DownloadManagerState owner) {
        this.owner = owner;
    }

    @Override
    public final void onPending(BaseDownloadTask task) {
        if (this.owner.recordEnabled) {
            DownloadRecorder.getInstance(this.owner.context).writeRecord("pending", task.getUrl(), "");
        }

    }

    @Override
    public final void onStarted(BaseDownloadTask task) {
        if (this.owner.recordEnabled) {
            DownloadRecorder.getInstance(this.owner.context).writeRecord("start", task.getUrl(), "");
        }

    }

    @Override
    public final void onConnected(BaseDownloadTask task) {
        if (this.owner.recordEnabled) {
            DownloadRecorder.getInstance(this.owner.context).writeRecord("connect", task.getUrl(), "");
        }

        if (this.owner.callback != null) {
            // The holder may be absent. The path is then not set, but onStart is still called with
            // null.
            Object item = this.owner.completedTasks.get(task.getUrl());
            if (item != null) {
                int speed = task.getSpeed();
                ((ValueHolder)item).value = task.getTargetFilePath() + ".temp";
            }

            this.owner.callback.onStart((ValueHolder) item);
        }

    }

    @Override
    public final void onProgress(BaseDownloadTask task) {
        if (this.owner.callback != null) {
            Object item = this.owner.completedTasks.get(task.getUrl());
            if (item != null) {
                int speed = task.getSpeed();
            }

            this.owner.callback.onProgress((ValueHolder) item);
        }

    }

    @Override
    public final void onCompleted(BaseDownloadTask task) {
        if (this.owner.recordEnabled) {
            DownloadRecorder.getInstance(this.owner.context).writeRecord("complete", task.getUrl(), "");
        }

        if (this.owner.callback != null) {
            // This needs a holder for the URL, because the path assignment dereferences it without
            // a null check.
            Object item = this.owner.completedTasks.get(task.getUrl());
            ((ValueHolder) item).value = task.getTargetFilePath();
            long soFarBytes = task.getSmallFileSoFarBytes();
            this.owner.callback.onCompleted((ValueHolder) item);
        }

    }

    @Override
    public final void onPaused(BaseDownloadTask task) {
        if (this.owner.recordEnabled) {
            DownloadRecorder.getInstance(this.owner.context).writeRecord("paused", task.getUrl(), "");
        }

        if (this.owner.callback != null) {
            Object item = this.owner.completedTasks.get(task.getUrl());
            this.owner.callback.onPause((ValueHolder) item);
        }

    }

    @Override
    public final void onPausedWithError(BaseDownloadTask task, Throwable cause) {
        if (this.owner.recordEnabled) {
            // The cause's toString becomes the record detail, whereas the plain pause record
            // leaves it empty.
            DownloadRecorder.getInstance(this.owner.context).writeRecord("paused", task.getUrl(), cause.toString());
        }

        if (this.owner.callback != null) {
            Object item = this.owner.completedTasks.get(task.getUrl());
            // The error type starts at 1 and drops to 0 for SSLException, IOException or
            // ConnectException. For example, a SocketTimeoutException is an IOException and
            // reports 0, while an IllegalStateException reports 1. The message argument passed
            // here is null.
            byte errorType = 1;
            boolean networkError;
            if (cause instanceof SSLException) {
                networkError = true;
            } else {
                boolean ioError;
                if (cause instanceof IOException) {
                    ioError = true;
                } else {
                    ioError = cause instanceof ConnectException;
                }

                networkError = ioError;
            }

            if (networkError) {
                errorType = 0;
            }

            this.owner.callback.onError((ValueHolder) item, errorType, (String) null);
        }

    }
}
