package unnamed;

import android.content.DialogInterface;

/**
 * When the "turn on the album permission" dialog goes, the requester may ask again (after the user
 * has been to the settings).
 */
public final class AlbumSettingsDismissListener implements DialogInterface.OnDismissListener {
    public final PhotoAlbumPermissionCallback callback;

    public AlbumSettingsDismissListener(PhotoAlbumPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.handler.requested = false;
    }
}
