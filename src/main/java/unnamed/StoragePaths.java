package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * Where shares keep the files they download for another app (a Douyin video): the "cyvonex" folder
 * of the shared storage, which the other app can read.
 */
public final class StoragePaths {
    public static final String CYVONEX_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "cyvonex";
}
