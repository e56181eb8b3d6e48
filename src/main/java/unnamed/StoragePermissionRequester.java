/*
 * Asks once per instance for external storage read and write permissions for an activity, with
 * results going to a PhotoAlbumPermissionCallback built from this requester.
 */
package unnamed;

import android.app.Activity;

import com.cyvonex.app.uicomponents.helper.PermissionListener;

public final class StoragePermissionRequester {
    public final Activity activity;
    public final PermissionListener listener;
    public boolean requested;

    public StoragePermissionRequester(Activity activity, PermissionListener permissionListener) {
        // Both arguments are required; a null one fails here with a RuntimeException.
        if (activity == null) {
            throw new RuntimeException("No Activity provided");
        }
        if (permissionListener == null) {
            throw new RuntimeException("No Listener provided");
        }
        this.activity = activity;
        this.listener = permissionListener;
    }

    public final void requestStoragePermissions() {
        if (this.requested) {
            return;
        }
        // The flag is set before the request, so later calls do nothing even if the first request
        // was denied.
        this.requested = true;
        PermissionRequester.requestPermissions(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, null, null, new PhotoAlbumPermissionCallback(this));
    }
}
