/*
 * File-system helpers that create a folder along with its parents, or empty a folder by deleting
 * its whole tree, either throwing on failure or ignoring it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileUtils {
    public static final Charset asciiCharset = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    private FileUtils() {
    }

    /** Makes the folder (and its parents) unless it is there. */
    public static void ensureDirectory(File dir) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /** Deletes the folder's contents, quietly: what cannot be deleted stays. */
    public static void clear(File dir) {
        try {
            deleteRecursively(dir);
        } catch (IOException ignored) {
        }
    }

    /**
     * Deletes everything inside the given folder depth-first but keeps the folder itself; a
     * non-folder or an unreadable folder (a null listing) throws at once.
     */
    public static void deleteRecursively(File file) throws IOException {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            int i = 0;
            while (i < length) {
                File child = listFiles[i];
                // Subfolders are emptied first because File.delete fails on a folder that still
                // has contents.
                if (child.isDirectory()) {
                    deleteRecursively(child);
                }
                // The index only advances after a successful delete; the first failure throws and
                // leaves the earlier deletions in place.
                if (child.delete()) {
                    i++;
                } else {
                    throw new IOException(FormatUtils.concat("failed to delete file: ", child));
                }
            }
            return;
        }
        throw new IOException(FormatUtils.concat("not a readable directory: ", file));
    }
}
