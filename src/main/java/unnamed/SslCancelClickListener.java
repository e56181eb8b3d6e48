/*
 * Dialog click handler for the web authorization activity. It cancels the pending SslErrorHandler
 * when there is one, then calls the activity's e with its a field and sets its j flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.bytedance.sdk.open.aweme.authorize.ui.BaseWebAuthorizeActivity;

public final class SslCancelClickListener implements DialogInterface.OnClickListener {

    public final BaseWebAuthorizeActivity activity;

    public final SslErrorHandler handler;

    public SslCancelClickListener(BaseWebAuthorizeActivity baseWebAuthorizeActivity, SslErrorHandler sslErrorHandler) {
        this.activity = baseWebAuthorizeActivity;
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BaseWebAuthorizeActivity baseWebAuthorizeActivity = this.activity;
        SslErrorHandler sslErrorHandler = this.handler;
        // The handler may be null. The steps on the activity still run in that case.
        if (sslErrorHandler != null) {
            baseWebAuthorizeActivity.getClass();
            sslErrorHandler.cancel();
        }
        baseWebAuthorizeActivity.e(baseWebAuthorizeActivity.a);
        // The flag is set only after e has returned.
        baseWebAuthorizeActivity.j = true;
    }
}
