/*
 * Clickable span for the privacy-policy link in a privacy dialog. A click passes the policy URL to
 * the host's listener if one is set, and the span draws as underlined text in a fixed color on a
 * white background.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cyvonex.app.talkenglish.protocol.PrivacyDialog;

public final class PrivacyLinkSpan
        extends ClickableSpan {
    public PrivacyLinkSpan(PrivacyDialogHost privacyDialog) {
        this.owner = privacyDialog;
    }

    public final void onClick(View widget) {
        // The listener is read at click time, so one set after the span was created is still used.
        PrivacyDialog.OnPrivacyDialogListener onPrivacyDialogListener = this.owner.listener;
        if (onPrivacyDialogListener != null) {
            onPrivacyDialogListener.onUrlClick(PrivacyUrls.policyUrl);
        }
    }

    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#812CFB"));
        ds.setUnderlineText(true);
        ds.bgColor = Color.parseColor("#FFFFFF");
    }

    public final PrivacyDialogHost owner;
}
