/*
 * Callback DialogManager implements to learn that a dialog closed.
 */
package com.cyvonex.app.utils.ui.dialog;

public interface IDialogListener {

    interface OnDismissListener {

        void onDismiss(final BaseDialog dialog);

    }

}
