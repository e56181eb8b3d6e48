/*
 * Routes a dialog's dismiss event to a static handler in one of three activities, chosen by the
 * kind number fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

import cn.com.cyvonex.vkloginui.ForgetPassWordActivity;
import cn.com.cyvonex.vkloginui.LoginWithVerifyCodeActivity;
import cn.com.cyvonex.vkloginui.MobileBindActivity;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;

    public DismissDispatcher(int i) {
        this.kind = i;
    }

    private final void ignoreDismiss(DialogInterface dialogInterface) {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Kind 0 goes to ForgetPassWordActivity, 1 to LoginWithVerifyCodeActivity and 2 to
        // MobileBindActivity; any other value does nothing.
        switch (this.kind) {
            case 0:
                ForgetPassWordActivity.onCallDialogDismiss(dialogInterface);
                return;
            case 1:
                LoginWithVerifyCodeActivity.onCallDialogDismiss(dialogInterface);
                return;
            case 2:
                MobileBindActivity.onCallDialogDismiss(dialogInterface);
                return;
            default:
                return;
        }
    }
}
