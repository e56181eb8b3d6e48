package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * The uicomponents dialog's state, as its negative button (DialogNegativeClickListener) reads it:
 * the dialog and the negative listener. Nothing in the tree builds that dialog.
 */
public final class AlertDialogHolder {
    public Dialog dialog;
    public DialogInterface.OnClickListener negativeClickListener;
}
