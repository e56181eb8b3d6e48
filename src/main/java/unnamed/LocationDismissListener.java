/*
 * Does nothing when the dialog is dismissed, and keeps no reference to the Location passed to its
 * constructor.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.Location;

public final class LocationDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface arg0) {
    }

    public LocationDismissListener(Location location) {
    }
}
