/*
 * Dialog button handler created for a Location function; whichever button is pressed, its which
 * value is ignored and the dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.Location;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public DismissDialogClickListener(Location location) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
