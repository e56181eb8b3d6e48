/*
 * Dialog button listener that dismisses the dialog whatever button was pressed, ignoring which.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {

    public DismissClickListener2(PhotoAlbumPermissionCallback callback) {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
