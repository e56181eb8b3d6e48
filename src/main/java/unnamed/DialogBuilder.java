/*
 * Callers fill the public params, and create then reads them into an AlertDialog in the given
 * theme. leftText and leftClick become the positive button, and the dismiss listener is attached.
 * A title and a negative button built from rightText and rightClick are added only when their
 * texts are non-null. Params are read only at create time, so they must be set before it is
 * called.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/**
 * Builds a message dialog from its params in the given theme; it stays until a button is pressed.
 */
public final class DialogBuilder {
    public final Context context;
    public final int theme;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public final Dialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, theme)
                .setMessage(params.content)
                .setPositiveButton(params.leftText, params.leftClick)
                .setOnDismissListener(params.dismissListener)
                .setCancelable(false);
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        if (params.rightText != null) {
            builder.setNegativeButton(params.rightText, params.rightClick);
        }
        return builder.create();
    }
}
