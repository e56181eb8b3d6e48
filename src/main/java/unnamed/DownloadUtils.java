package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

/**
 * The download helpers that FileIdGenerator calls: digest gives a text's MD5 in hex
 * (FileDownloader's own), and flags holds no setting (0).
 */
public final class DownloadUtils {
    public static int flags;

    private DownloadUtils() {
    }

    public static String digest(String text) {
        return FileDownloadUtils.md5(text);
    }
}
