/*
 * Closes the dialog through DialogUtils3, then passes the same clicked view on to the options'
 * checkChangeListener if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** The simple dialog's right button: it closes the dialog and tells the options' listener. */
public final class ConfirmButtonClickListener implements View.OnClickListener {
    public final SimpleDialogOptions options;
    public final Context context;
    public final Dialog dialog;

    public ConfirmButtonClickListener(SimpleDialogOptions options, Context context, Dialog dialog) {
        this.options = options;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the options' listener always runs after the dialog has closed.
        DialogUtils3.dismissDialog(context, dialog);
        if (options.checkChangeListener != null) {
            options.checkChangeListener.onClick(v);
        }
    }
}
