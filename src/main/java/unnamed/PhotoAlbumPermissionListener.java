/*
 * Forwards each of the three permission outcomes (denied, never ask again, granted) to the
 * matching photo-album method of the host's permissionCallback. That field is read at call time,
 * so it must be set before a result arrives.
 */
package unnamed;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

public final class PhotoAlbumPermissionListener implements OnRequestPermissionResult {
    public final PermissionHelper host;

    public PhotoAlbumPermissionListener(final PermissionHelper host) {
        this.host = host;
    }

    public final void onPermissionRequestDenied() {
        host.permissionCallback.photoAlbumPermissionFailed();
    }

    public final void onPermissionRequestNeverAskAgain() {
        host.permissionCallback.photoAlbumPermissionAskAgain();
    }

    public final void onPermissionRequestSuccess() {
        host.permissionCallback.photoAlbumPermissionSucceed();
    }
}
