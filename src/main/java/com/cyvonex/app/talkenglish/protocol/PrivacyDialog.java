package com.cyvonex.app.talkenglish.protocol;

/** The privacy dialog's listener; the dialog itself is unnamed.PrivacyDialogHost. */
public final class PrivacyDialog {
    private PrivacyDialog() {}

    public interface OnPrivacyDialogListener {
        void onAgreeClick();

        void onDisagreeClick();

        void onUrlClick(String url);
    }
}
