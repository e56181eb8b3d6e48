package unnamed;

import android.content.Context;

import com.cyvonex.filedownload.downloadcore.DownloadCallback;

import java.util.HashMap;

/**
 * Instances come from create(), each with its own empty task maps and a dispatcher bound to it;
 * getInstance() is the app's shared one. loadingTasks holds each URL's FileDownloader task,
 * completedTasks its ValueHolder, which carries the file's path to the callback.
 */
public final class DownloadManagerState {
    public static final int ERROR_NET = 0;
    public static final int ERROR_UNKNOWN = 1;

    /**
     * STATUS_UNKNOWN and ERROR_NET are both 0, so a status and an error code cannot share a field.
     */
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_PAUSED = 2;
    public static final int STATUS_COMPLETE = 3;
    public static final int STATUS_ERROR = 4;

    private static DownloadManagerState instance;

    public Context context;
    public String dir;
    public boolean allowRetry;
    public boolean recordEnabled;
    public String url;
    public boolean started;
    public final HashMap loadingTasks = new HashMap();
    public final HashMap completedTasks = new HashMap();
    public final DownloadStatusListener dispatcher = new DownloadStatusListener(this);
    public DownloadCallback callback;

    private DownloadManagerState() {
    }

    public static synchronized DownloadManagerState getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    public static DownloadManagerState create() {
        return new DownloadManagerState();
    }
}
