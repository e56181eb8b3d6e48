/*
 * Sends the user from the location dialog to this app's page in system settings, where its
 * permissions can be granted.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cyvonex.app.lib.hybrid.function.Location;

/**
 * "去授权" of the location dialog: opens this app's details page in settings.
 */
public final class AuthorizeClickListener implements DialogInterface.OnClickListener {
    public final Location location;

    public AuthorizeClickListener(Location location) {
        this.location = location;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The "package:" URI with the context's package name picks this app's page; the pressed
        // button's index is not read.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + location.getContext().getPackageName()));
        // Lets the start work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        location.getContext().startActivity(intent);
    }
}
