package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the app's page of the system settings, where the refused album permission can be turned on.
 */
public final class GoToSettingsListener implements DialogInterface.OnClickListener {
    public final PhotoAlbumPermissionCallback callback;

    public GoToSettingsListener(PhotoAlbumPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        android.app.Activity activity = callback.handler.activity;
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
