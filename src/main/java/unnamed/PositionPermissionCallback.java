package unnamed;

import com.cyvonex.app.lib.hybrid.function.Location;
import com.cyvonex.app.permissions.iinterface.OnRequestPermissionResult;
import com.taobao.weex.bridge.JSCallback;

/**
 * `location.position`: granted, the position is looked up; refused, the page hears the failure
 * and, when it asked for it (showAuthorAlert), the authorization dialog shows.
 */
public final class PositionPermissionCallback implements OnRequestPermissionResult {
    public final Location location;
    public final JSCallback callback;
    public final boolean showAuthorAlert;

    public PositionPermissionCallback(Location location, JSCallback callback, boolean showAuthorAlert) {
        this.location = location;
        this.callback = callback;
        this.showAuthorAlert = showAuthorAlert;
    }

    @Override
    public void onPermissionRequestSuccess() {
        location.getLocation(callback);
    }

    @Override
    public void onPermissionRequestDenied() {
        location.requestLocationResult(false, null, callback);
        if (showAuthorAlert) {
            location.showAuthorizationDialog();
        }
    }

    @Override
    public void onPermissionRequestNeverAskAgain() {
        onPermissionRequestDenied();
    }
}
