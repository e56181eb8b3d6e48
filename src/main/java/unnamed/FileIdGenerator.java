/*
 * Builds FileDownloader task ids by hashing a digest of the URL and path. Directories get an
 * "@dir" suffix, so a file and a directory with the same URL and path hash different inputs.
 * transOldId ignores the old id and simply recomputes it.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.util.Locale;

public final class FileIdGenerator implements FileDownloadHelper.IdGenerator {

    @Override
    public final int generateId(String url, String path, boolean isDirectory) {
        if (isDirectory) {
            int flags = DownloadUtils.flags;
            Locale locale = Locale.ENGLISH;
            return DownloadUtils.digest(url + "p" + path + "@dir").hashCode();
        }

        int flags = DownloadUtils.flags;
        Locale locale = Locale.ENGLISH;
        return DownloadUtils.digest(url + "p" + path).hashCode();
    }

    @Override
    public final int transOldId(int oldId, String url, String path, boolean isDirectory) {
        return generateId(url, path, isDirectory);
    }
}
