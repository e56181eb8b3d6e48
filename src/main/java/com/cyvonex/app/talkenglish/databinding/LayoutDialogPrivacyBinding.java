/*
 * Gives typed access to the privacy dialog layout: a LinearLayoutCompat root holding a title, a
 * body text and agree and disagree text views. inflate builds the layout from its resource and
 * passes it to bind, and bind also wraps a view the caller already has. Both paths go through the
 * private constructor, which stores each view in a final field so callers can set text and click
 * handlers without repeating lookups.
 */
package com.cyvonex.app.talkenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cyvonex.app.talkenglish.R;

public final class LayoutDialogPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView privacyDialogTitle;

    @NonNull
    public final TextView dialogPrivacyAgree;

    @NonNull
    public final TextView dialogPrivacyDisagree;

    @NonNull
    public final TextView dialogPrivacyText;

    private LayoutDialogPrivacyBinding(@NonNull LinearLayoutCompat root,
            @NonNull TextView privacyDialogTitle, @NonNull TextView dialogPrivacyAgree,
            @NonNull TextView dialogPrivacyDisagree, @NonNull TextView dialogPrivacyText) {
        this.root = root;
        this.privacyDialogTitle = privacyDialogTitle;
        this.dialogPrivacyAgree = dialogPrivacyAgree;
        this.dialogPrivacyDisagree = dialogPrivacyDisagree;
        this.dialogPrivacyText = dialogPrivacyText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
     * view until the caller adds it.
     */
    @NonNull
    public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_dialog_privacy, null, false));
    }

    /**
     * The root view must be a LinearLayoutCompat or the cast throws ClassCastException, and each
     * child is found by its id under that root.
     */
    @NonNull
    public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
        return new LayoutDialogPrivacyBinding((LinearLayoutCompat) rootView,
                rootView.findViewById(R.id.privacy_dialog_title), rootView.findViewById(R.id.dialog_privacy_agree),
                rootView.findViewById(R.id.dialog_privacy_disagree), rootView.findViewById(R.id.dialog_privacy_text));
    }
}
