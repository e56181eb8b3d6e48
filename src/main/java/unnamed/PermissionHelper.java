/*
 * Chooses storage-permission handling by API level and grant state and reports to exactly one of
 * three listener callbacks. Nothing here waits for the dialog, so the user's answer reaches the
 * activity's own result handler under request code 0.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyvonex.app.lib.hybrid.iinterface.AlbumPermissionListener;

/**
 * Asks for the photo album (storage) permission and tells permissionCallback the outcome. From
 * Android 10 saving to the album needs no permission.
 */
public final class PermissionHelper {
    public final Activity activity;
    public final AlbumPermissionListener permissionCallback;

    public PermissionHelper(Activity activity, AlbumPermissionListener permissionCallback) {
        this.activity = activity;
        this.permissionCallback = permissionCallback;
    }

    public void request(String message) {
        // On Android 10 and later, or when the permission is already granted, success is reported
        // at once with no prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            permissionCallback.photoAlbumPermissionSucceed();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            permissionCallback.photoAlbumPermissionFailed();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            permissionCallback.photoAlbumPermissionAskAgain();
        }
    }
}
