package unnamed;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * The app's FileDownloader, set up on the app's context when it is first asked for.
 */
public final class DownloadHolder {
    public static final FileDownloader instance;

    static {
        FileDownloader.setup(AppContextHolder.context);
        instance = FileDownloader.getImpl();
    }
}
