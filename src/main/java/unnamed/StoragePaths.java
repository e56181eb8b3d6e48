package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Where shares keep the files they download for another app (a Douyin video): the "cyvonex" folder
 * of the shared storage, which the other app can read. basePath holds what the app keeps (camera
 * shots), cachePath what it may lose; both lie in the app's own storage.
 */
public final class StoragePaths {
    public static final String CYVONEX_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "cyvonex";
    public static final String basePath = AppContextHolder.context.getExternalFilesDir(null) != null
            ? AppContextHolder.context.getExternalFilesDir(null).getAbsolutePath()
            : AppContextHolder.context.getFilesDir().getAbsolutePath();
    public static final String cachePath = AppContextHolder.context.getCacheDir().getAbsolutePath();
}
