package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cyvonex.app.talkenglish.protocol.PrivacyDialog;

/** The privacy dialog's third link, the child privacy policy, in the look of the other two. */
public final class PrivacyLinkSpan3 extends ClickableSpan {
    public final PrivacyDialogHost host;

    public PrivacyLinkSpan3(PrivacyDialogHost host) {
        this.host = host;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#812CFB"));
        ds.setUnderlineText(true);
        ds.bgColor = Color.parseColor("#FFFFFF");
    }

    @Override
    public final void onClick(View widget) {
        PrivacyDialog.OnPrivacyDialogListener listener = host.listener;
        if (listener != null) {
            listener.onUrlClick(PrivacyUrls.sChildPrivacyAgreement);
        }
    }
}
