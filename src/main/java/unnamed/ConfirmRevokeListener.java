package unnamed;

import android.content.DialogInterface;

import com.cyvonex.app.lib.hybrid.controller.BaseWebViewActivity;
import com.cyvonex.app.lib.hybrid.function.Apply;

/**
 * "确认撤回": the consent is revoked, so the stored data is cleared and the app closes.
 */
public final class ConfirmRevokeListener implements DialogInterface.OnClickListener {
    public final Apply apply;
    public final BaseWebViewActivity activity;

    public ConfirmRevokeListener(Apply apply, BaseWebViewActivity activity) {
        this.apply = apply;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        apply.clear();
        activity.finishAffinity();
    }
}
