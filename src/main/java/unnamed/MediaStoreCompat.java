package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Makes the file a camera capture is written to. captureConfig: flag (public), text (the
 * FileProvider authority), detail (the directory; null for the app's pictures directory).
 */
public final class MediaStoreCompat {
    public final Reference contextRef;
    public final Reference fragmentRef;
    public StringTriple captureConfig;
    public Uri photoUri;
    public String photoPath;

    public MediaStoreCompat(Activity activity) {
        contextRef = new WeakReference(activity);
        fragmentRef = null;
    }

    public File createImageFile() throws IOException {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File dir = captureConfig.detail != null ? new File(captureConfig.detail)
                : ((Activity) contextRef.get()).getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return new File(dir, name);
    }
}
