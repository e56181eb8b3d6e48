/*
 * Dismisses the dialog on any button click, whatever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.function.Apply;

public final class ContactDialogCancelListener implements DialogInterface.OnClickListener {
    public ContactDialogCancelListener(Apply apply) {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
