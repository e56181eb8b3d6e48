/*
 * Title and message ride in the arguments, so the dialog can be rebuilt with them after
 * recreation.
 */
package com.cyvonex.app.lib_photo_select.internal.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvonex.app.lib_photo_select.R;

/**
 * Tells the user why a choice cannot be made (too many images, originals too large).
 */
public class IncapableDialog extends DialogFragment {
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_MESSAGE = "extra_message";

    public static IncapableDialog newInstance(String title, String message) {
        IncapableDialog dialog = new IncapableDialog();
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString(EXTRA_TITLE);
        // requireActivity throws when the fragment is not attached to an activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setMessage(getArguments().getString(EXTRA_MESSAGE))
                .setPositiveButton(R.string.lib_photo_select_button_ok, null);
        // A null or empty title leaves the dialog with no title, which is what the callers in
        // these files get by passing "".
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }
}
