/*
 * Shows a dialog as a separate Activity. show tags the given Intent with this object's identity
 * string and starts it with no transition animation, and notifyDismiss reports the dismissal once.
 */
package com.cyvonex.app.utils.ui.dialog;

import android.app.Activity;
import android.content.Intent;

/**
 * 以 Activity 形式展示的对话框.
 */
public final class ActivityDialog extends BaseDialog {

    public static final String FLAG = "ActivityDialogHash";

    public final Intent intent;

    public ActivityDialog(Activity activity, Intent intent) {
        super(activity);
        this.intent = intent;
    }

    @Override
    public final void show() {
        // The value is Object's toString (class name and hash code), added even when no Activity
        // is started.
        intent.putExtra(FLAG, this.toString());
        if (getActivity() == null)
            return;

        getActivity().startActivity(intent);

        getActivity().overridePendingTransition(0, 0);
    }

    public final void notifyDismiss() {

        if (dismissListener == null) return;

        dismissListener.onDismiss(this);

        // Clearing the listener makes any later call do nothing.
        dismissListener = null;
    }

}
