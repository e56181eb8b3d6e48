package unnamed;

import android.content.DialogInterface;

/**
 * The second button of a go-to-settings dialog: only dismisses it.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
