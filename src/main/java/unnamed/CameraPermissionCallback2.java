/*
 * Relays the outcome of a permission request to the callback held by the owning
 * CameraPermissionHelper. Denial calls cameraPermissionFailed, never-ask-again calls
 * cameraPermissionAskAgain, and success calls cameraPermissionSucceed. The owner's callback is
 * read when each result arrives, so it must be non-null by then.
 */
package unnamed;

import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;

public final class CameraPermissionCallback2 implements OnRequestPermissionResult {
    public final CameraPermissionHelper owner;

    public CameraPermissionCallback2(CameraPermissionHelper cameraPermissionHandler) {
        this.owner = cameraPermissionHandler;
    }

    @Override // com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult
    public final void onPermissionRequestDenied() {
        this.owner.callback.cameraPermissionFailed();
    }

    @Override // com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult
    public final void onPermissionRequestNeverAskAgain() {
        this.owner.callback.cameraPermissionAskAgain();
    }

    @Override // com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult
    public final void onPermissionRequestSuccess() {
        this.owner.callback.cameraPermissionSucceed();
    }
}
