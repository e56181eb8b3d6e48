package unnamed;

import java.io.File;

/**
 * The app's directories: basePath holds what the app keeps (camera shots, shared videos), cachePath
 * what it may lose. Both lie in the app's own storage.
 */
public final class StoragePaths {
    public static final String basePath = AppContextHolder.context.getExternalFilesDir(null) != null
            ? AppContextHolder.context.getExternalFilesDir(null).getAbsolutePath()
            : AppContextHolder.context.getFilesDir().getAbsolutePath();
    public static final String cachePath = AppContextHolder.context.getCacheDir().getAbsolutePath();
    public static final String CYVONEX_DIR = basePath + File.separator + "cyvonex";

    private StoragePaths() {
    }
}
