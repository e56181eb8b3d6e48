/*
 * Callbacks to show a given dialog and dismiss it, with a continue flag.
 */
package com.cyvonex.app.media.media.callback;

import android.app.Dialog;

public interface WifiDialogListener {
    void showDialog(Dialog dialog);
    void dismissDialog(boolean isContinue);
}
