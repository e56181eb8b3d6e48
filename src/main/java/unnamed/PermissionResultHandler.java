/*
 * Maps each permission-request outcome one-to-one onto the share screen's album listener: success,
 * denied to failed, never-ask-again to ask-again.
 */
package unnamed;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

/**
 * Tells a share screen's listener how the storage permission request went.
 */
public final class PermissionResultHandler implements OnRequestPermissionResult {
    public final PermissionContext context;

    public PermissionResultHandler(PermissionContext context) {
        this.context = context;
    }

    @Override
    public void onPermissionRequestSuccess() {
        // Both context and its listener must be non-null, or each callback throws
        // NullPointerException.
        context.listener.photoAlbumPermissionSucceed();
    }

    @Override
    public void onPermissionRequestDenied() {
        context.listener.photoAlbumPermissionFailed();
    }

    @Override
    public void onPermissionRequestNeverAskAgain() {
        context.listener.photoAlbumPermissionAskAgain();
    }
}
