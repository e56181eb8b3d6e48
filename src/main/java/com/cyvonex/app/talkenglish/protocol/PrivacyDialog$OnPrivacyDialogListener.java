package com.cyvonex.app.talkenglish.protocol;

public interface PrivacyDialog$OnPrivacyDialogListener {
    void onAgreeClick();

    void onDisagreeClick();

    void onUrlClick(String url);
}
