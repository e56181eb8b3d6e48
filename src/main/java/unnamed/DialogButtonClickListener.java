package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** The simple dialog's left button (which 0): it closes the dialog. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final SimpleDialogOptions options;
    public final int which;
    public final Context context;
    public final Dialog dialog;

    public DialogButtonClickListener(SimpleDialogOptions options, int which, Context context, Dialog dialog) {
        this.options = options;
        this.which = which;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        DialogUtils3.dismissDialog(context, dialog);
    }
}
