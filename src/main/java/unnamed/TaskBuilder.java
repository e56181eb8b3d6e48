/*
 * Collects the settings for one download runnable and builds it. The helper supplies the connect
 * task, whose download id is reused.
 */
package unnamed;

import com.liulishuo.filedownloader.download.ProcessCallback;

import java.util.Locale;
import com.liulishuo.filedownloader.download.DownloadRunnable;
import com.liulishuo.filedownloader.download.ConnectTask;

public final class TaskBuilder {

    public final ConnectTaskBuilder helper;
    public ProcessCallback callback;
    public String path;
    public Boolean resumable;
    public Integer retryCount;

    public TaskBuilder() {
        helper = new ConnectTaskBuilder();
    }

    public DownloadRunnable build() {
        // All four settings are required, and any null throws. The message shows callback, path
        // and resumable, with %B printing resumable as TRUE, or as FALSE when it is false or null.
        if (callback == null || path == null || resumable == null || retryCount == null) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "%s %s %B", callback, path, resumable));
        }

        ConnectTask builder = helper.build();
        // Takes the download id from the connect task so that both objects refer to the same
        // download.
        return new DownloadRunnable(builder.downloadId, retryCount, builder, callback, resumable, path, null);
    }
}
