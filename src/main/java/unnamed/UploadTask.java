package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyvonex.app.lib.hybrid.utils.upload.UploadManager$UploadListener;

/**
 * One file upload from a page: the file, whether it is deleted afterwards, its business type, and
 * who hears how it goes (progress on the main thread).
 */
public final class UploadTask {
    public String businessType;
    public String path;
    public boolean deleteFile;
    public UploadManager$UploadListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
