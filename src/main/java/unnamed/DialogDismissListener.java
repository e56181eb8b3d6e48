package unnamed;

import android.content.DialogInterface;

/**
 * Dismissal of a go-to-settings dialog: nothing more to do.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
