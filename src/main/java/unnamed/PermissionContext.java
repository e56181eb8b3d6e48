package unnamed;

import android.app.Activity;

import com.cyvonex.app.share.iinterface.AlbumPermissionListener;

/**
 * A share screen asking for the storage permissions, and who hears the outcome.
 */
public final class PermissionContext {
    public final Activity activity;
    public final AlbumPermissionListener listener;

    public PermissionContext(Activity activity, AlbumPermissionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
