/*
 * Styles a clickable text span with a fixed color, an underline and a white background. When
 * tapped, it passes its url to host.listener. The one-argument constructor uses
 * PrivacyUrls.privacyLinkUrl. If no listener is set at click time, the tap does nothing.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cyvonex.app.talkenglish.protocol.PrivacyDialog;

public final class PrivacyLinkSpan2 extends ClickableSpan {
    public final PrivacyDialogHost host;
    /** The page the link opens: the privacy policy, or another page of the dialog's (the child privacy policy). */
    public final String url;
    public PrivacyLinkSpan2(PrivacyDialogHost host) {
        this(host, PrivacyUrls.privacyLinkUrl);
    }

    public PrivacyLinkSpan2(PrivacyDialogHost host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Calling super first lets the settings below override the default link color and
        // underline.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#812CFB"));
        ds.setUnderlineText(true);
        ds.bgColor = Color.parseColor("#FFFFFF");
    }

    @Override
    public final void onClick(View widget) {
        // The listener is read at click time, so a listener set after the span was created still
        // receives the click.
        PrivacyDialog.OnPrivacyDialogListener listener = host.listener;
        if (listener != null) {
            listener.onUrlClick(url);
        }
    }
}
