package unnamed;

import android.app.Activity;

import com.cyvonex.app.lib.hybrid.iinterface.CameraPermissionListener;

/**
 * The activity that asks for the camera permission and the listener that hears the outcome.
 */
public final class CameraPermissionHelper {
    public final Activity activity;
    public final CameraPermissionListener callback;

    public CameraPermissionHelper(Activity activity, CameraPermissionListener callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
